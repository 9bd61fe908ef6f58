/*
 * Lists the style categories held in TemplateData.styleTemplates, showing each row's image and
 * name. A tap is handled by CategoryClickListener with the row's index, which reads templateData,
 * icon and logger from this adapter. templateType "main" selects the item_templates_main layout,
 * and any other value selects item_templates. Both layouts must contain the image and name views
 * that CategoryViewHolder looks up. The logger is created in onCreateViewHolder, so it exists
 * before any row can be tapped.
 */
package app.resume.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import java.util.ArrayList;

import app.cv.CvTemplateModel;
import app.notification.image.ScreenTracker;
import app.render.TemplateData;
import kotlin.jvm.internal.Intrinsics;
import model.TemplateItem;
import views.BulletItemFactory;

public final class TemplateCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Shares the static list's reference instead of copying it.
     */
    public final ArrayList<TemplateItem> categories;
    public ScreenTracker logger;
    public final CvTemplateModel templateData;
    /**
     * Compared exactly against "main"; null or any other value gets the default item layout.
     */
    public final String templateType;
    public final String icon;

    public TemplateCategoryAdapter(CvTemplateModel cvTemplateModel, String str, String str2) {
        this.templateData = cvTemplateModel;
        this.templateType = str;
        this.icon = str2;
        this.categories = TemplateData.styleTemplates;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        Object obj = this.categories.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "templates[position]");
        TemplateItem templateItem = (TemplateItem) obj;
        categoryViewHolder.imageView.setImageResource(templateItem.templateImageId);
        categoryViewHolder.nameText.setText(templateItem.templateName);
        // The bound index becomes the category choice: CategoryClickListener acts only on 0, 1 and
        // 2.
        categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(i, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        this.logger = new ScreenTracker(context);
        // areEqual is null-safe, so a null templateType falls through to the default layout
        // instead of throwing.
        if (Intrinsics.areEqual(this.templateType, "main")) {
            View inflate2 = BulletItemFactory.inflate(viewGroup, R.layout.item_templates_main, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "view");
            return new CategoryViewHolder(inflate2);
        }
        View inflate3 = BulletItemFactory.inflate(viewGroup, R.layout.item_templates, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate3, "view");
        return new CategoryViewHolder(inflate3);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameText;

        public CategoryViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.iv_functionality);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.iv_functionality)");
            this.imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_name)");
            this.nameText = (TextView) findViewById2;
        }
    }
}
