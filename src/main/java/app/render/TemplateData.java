/*
 * Static template catalog and shared selection state for the app. It holds three groups of four
 * preview templates, a three-item style list and month abbreviations. The static initializer fills
 * all lists when the class is first loaded.
 */
package app.render;

import kotlin.collections.CollectionsKt;

import com.talrenix.resumebuilder.professionalcv.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import model.TemplateItem;

public final class TemplateData {

  /**
   * Mutable static selections shared by every user of this class. Each starts at 0 until something
   * assigns it.
   */
  public static int selectedPromotionLetterId;

  public static int selectedCoverLetterId;

  public static int selectedResignationLetterId;

  public static final Companion Companion = new Companion(null);

  /**
   * Index 0 is "Jan" and index 11 is "Dec", so a month number from 1 to 12 needs 1 subtracted
   * before lookup.
   */
  public static String[] monthNames = {
      "Jan", "Feb", "Mar", "Apr", "May", "Jun",
      "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
  };

  public static final ArrayList<TemplateItem> styleTemplates;

  public static final ArrayList<TemplateItem> templatesGroupOne;

  public static final ArrayList<TemplateItem> templatesGroupTwo;

  public static final ArrayList<TemplateItem> templatesGroupThree;

  static {
    // Each style entry reuses the first drawable of one group: temp1, temp5 and temp9.
    styleTemplates = CollectionsKt.arrayListOf(new TemplateItem[] {
        new TemplateItem("Simple", R.drawable.temp1),
        new TemplateItem("Modern", R.drawable.temp5),
        new TemplateItem("Creative", R.drawable.temp9)
    });

    templatesGroupOne = CollectionsKt.arrayListOf(new TemplateItem[] {
        new TemplateItem("Template 1", R.drawable.temp1),
        new TemplateItem("Template 2", R.drawable.temp2),
        new TemplateItem("Template 3", R.drawable.temp3),
        new TemplateItem("Template 4", R.drawable.temp4)
    });

    // Display names repeat across groups ("Template 1" appears three times), so only the drawable
    // tells entries in different groups apart.
    templatesGroupTwo = CollectionsKt.arrayListOf(new TemplateItem[] {
        new TemplateItem("Template 1", R.drawable.temp5),
        new TemplateItem("Template 2", R.drawable.temp6),
        new TemplateItem("Template 3", R.drawable.temp7),
        new TemplateItem("Template 4", R.drawable.temp8)
    });

    templatesGroupThree = CollectionsKt.arrayListOf(new TemplateItem[] {
        new TemplateItem("Template 1", R.drawable.temp9),
        new TemplateItem("Template 2", R.drawable.temp10),
        new TemplateItem("Template 3", R.drawable.temp11),
        new TemplateItem("Template 4", R.drawable.temp12)
    });
  }

  public static final class Companion {

    /**
     * The marker argument is ignored, and the class has no members beyond this constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
