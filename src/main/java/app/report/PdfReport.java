/*
 * Renders a promotion letter as a PDF. writePdf stores the model, makes sure the target file and
 * its directory exist, and opens a document on a file stream. It then builds one fixed-width
 * column with three cells, for the company header, the employee details and the letter text, and
 * closes the document. Each line comes from a model string and is added only when that string is
 * non-empty. The remaining static helpers stand alone: a parallel-array lookup, a google_app_id
 * resource read, a non-negative remainder and an animator grouping.
 */
package app.report;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;



import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;

import pdfmodel.Color;
import pdfmodel.DrawException;
import pdfmodel.Font;
import pdfmodel.PageSettings;
import pdfmodel.PageSize;
import pdfmodel.Paragraph;
import pdfmodel.PdfDocument;


import promotion.BodyPromotion;
import promotion.ClosingDetailPromotion;
import promotion.CompanyDetailPromotion;
import promotion.EmployeeDetailPromotion;
import promotion.OpeningDetailPromotion;
import promotion.PromotionTemplateModel;

import pdf.BlockLayout;
import pdf.ColumnLayout;
import pdf.PdfWriter;

import drawing.LineSeparator;



public class PdfReport
{
    /**
     * Holds the model of the most recent writePdf call; it is static, so any later or concurrent
     * call overwrites it.
     */
    public static PromotionTemplateModel data;

    public static final PdfReport INSTANCE = new PdfReport();

    public static void writePdf(File reportFile, PromotionTemplateModel data)
    {
        try
        {
            PdfReport.data = data;

            // The parent directory is created when missing so the output stream below can open the
            // file; a bare file name has no parent and skips this.
            File file = reportFile.getParentFile();

            if (file != null && !file.exists())
            {
                file.mkdirs();
            }

            if (!reportFile.exists())
            {
                reportFile.createNewFile();
            }

            PageSettings pageSettings = PageSize.DEFAULT;
            PdfDocument document = new PdfDocument(pageSettings);
            FileOutputStream outputStream = new FileOutputStream(reportFile);
            PdfWriter.attach(document, outputStream);
            document.open();
            ColumnLayout column = new ColumnLayout(1);
            column.splitAllowed = false;
            column.fixedWidth = true;

            // The single 490-wide column is the page body; the employee table's 160 + 330 widths
            // add up to the same 490.
            column.setColumnWidths(new float[]{490.0F});

            BlockLayout block = new BlockLayout();
            block.border = ((float) 0);
            block.setPadding((float) 0);

            CompanyDetailPromotion company = data.company;

            ColumnLayout companyInfo = new ColumnLayout(1);
            companyInfo.fixedWidth = true;
            try
            {
                companyInfo.setColumnWidths(new float[]{490.0F});
            }
            catch (DrawException e)
            {
                e.printStackTrace();
            }
            BlockLayout companyInfoBlock = new BlockLayout();

            // The second font argument is 18 for the titles, 11 for the header and employee lines
            // and 12 for the letter text.
            Font font = new Font(3, (float) 18, 1, null);
            Paragraph paragraph = new Paragraph(company.companyName, font);
            paragraph.alignment = 1;
            paragraph.setSpacingAfter(((float) 22));

            companyInfoBlock.border = ((float) 0);
            companyInfoBlock.setPadding((float) 0);

            Font font1 = new Font(3, (float) 11, 1, null);
            Paragraph paragraph1 = new Paragraph(company.department, font1);
            paragraph1.alignment = 1;
            paragraph1.setSpacingAfter(((float) 20));

            Font font2 = new Font(3, (float) 11, 0, null);
            Paragraph paragraph2 = new Paragraph(company.address, font2);
            paragraph2.alignment = 1;
            paragraph2.setSpacingAfter((float) 16);

            // Three-cell contact row for phone, e-mail and website, with widths 150, 180 and 170.
            ColumnLayout _columnLayout = new ColumnLayout(3);
            _columnLayout.widthPercentage = ((float) 100);
            companyInfo.fixedWidth = true;
            try
            {
                _columnLayout.setColumnWidths(new float[]{(float) 150, (float) 180, (float) 170});
            }
            catch (DrawException e)
            {
                e.printStackTrace();
            }

            Color color = new Color(177, 205, 203);
            // This rule goes under the contact row and is added only together with it.
            LineSeparator lineSeparator = new LineSeparator(1, ((float) 100), color, 0, -((float) 3));

            BlockLayout blockLayout1 = new BlockLayout();

            Font font3 = new Font(3, (float) 11, 0, null);
            Font font4 = new Font(3, (float) 11, 1, null);
            Paragraph paragraph3 = new Paragraph("Phone", font4);
            paragraph3.setSpacingAfter(((float) 12));
            paragraph3.alignment = 1;

            // Country code and phone are joined with one space; this line is shown only when the
            // phone is non-empty, while the Phone label is always placed in its cell.
            Paragraph paragraph4 = new Paragraph(company.countryCode + ' ' + company.phone, font3);
            paragraph4.alignment = 1;
            blockLayout1.paddingLeft = ((float) 8);
            blockLayout1.addElement(paragraph3);

            if(!company.phone.isEmpty()) {
                blockLayout1.addElement(paragraph4);
            }
            blockLayout1.border = ((float) 0);

            BlockLayout blockLayout2 = new BlockLayout();

            Font font5 = new Font(3, (float) 11, 0, null);
            Paragraph paragraph5 = new Paragraph("E-mail", font4);
            paragraph5.setSpacingAfter(((float) 12));
            paragraph5.alignment = 1;

            // Unlike the phone, the e-mail and website values are added even when empty, as long
            // as the row itself appears.
            Paragraph paragraph6 = new Paragraph(company.email, font5);
            paragraph6.alignment = 1;
            blockLayout2.addElement(paragraph5);
            blockLayout2.addElement(paragraph6);
            blockLayout2.border = ((float) 0);

            BlockLayout blockLayout3 = new BlockLayout();

            Font font6 = new Font(3, (float) 11, 0, null);
            Paragraph paragraph7 = new Paragraph("Website", font4);
            paragraph7.setSpacingAfter(((float) 12));
            paragraph7.alignment = 1;

            Paragraph paragraph8 = new Paragraph(company.website, font6);
            paragraph8.alignment = 1;
            blockLayout3.paddingRight = ((float) 8);
            blockLayout3.addElement(paragraph7);
            blockLayout3.addElement(paragraph8);
            blockLayout3.border = ((float) 0);

            _columnLayout.addCell(blockLayout1);
            _columnLayout.addCell(blockLayout2);
            _columnLayout.addCell(blockLayout3);

            // Each header line is added only when its text is non-empty; isEmpty on a null field
            // throws NullPointerException, which the outer catch rethrows, so every model string
            // must be non-null.
            if(!company.companyName.isEmpty()) {
                companyInfoBlock.addElement(paragraph);
            }

            if(!company.department.isEmpty()) {
                companyInfoBlock.addElement(paragraph1);
            }

            if(!company.address.isEmpty()) {
                companyInfoBlock.addElement(paragraph2);
            }

            // The contact row shows when any of phone, e-mail or website is non-empty; for
            // example, an e-mail alone still brings in the Phone and Website labels with the row.
            if(!company.phone.isEmpty() || !company.email.isEmpty() || !company.website.isEmpty()) {
                companyInfoBlock.addElement(_columnLayout);
                companyInfoBlock.addElement(lineSeparator);
            }

            companyInfo.addCell(companyInfoBlock);
            block.addElement(companyInfo);

            BlockLayout data1 = new BlockLayout(block);

            BlockLayout employeeBlock = new BlockLayout();
            employeeBlock.border = ((float) 0);

            EmployeeDetailPromotion employee = data.employee;

            ColumnLayout empInfo = new ColumnLayout(2);
            empInfo.spacingBefore = ((float) 20);
            empInfo.fixedWidth = true;
            try
            {
                empInfo.setColumnWidths(new float[]{(float) 160, (float) 330});
            }
            catch (DrawException e)
            {
            }
            Font font7 = new Font(3, (float) 11, 0, null);
            Font font8 = new Font(3, (float) 11, 1, null);

            BlockLayout blockLayout9 = new BlockLayout();
            blockLayout9.border = ((float) 0);

            // The promotion date comes from the opening section but is printed at the top of the
            // employee block.
            Paragraph paragraph11 = new Paragraph(data.opening.promotionDate, font7);
            Paragraph paragraph12 = new Paragraph(employee.employeeName,  font8);
            paragraph12.spacingBefore = ((float) 10);
            Paragraph paragraph13 = new Paragraph("Emp. ID: " + employee.employeeId, font7);

            Paragraph paragraph16 = new Paragraph(employee.designation,font7);
            Paragraph paragraph17 = new Paragraph(employee.branch, font7);
            Paragraph paragraph18 = new Paragraph(employee.companyName, font7);

            // Each employee line is skipped when its text is empty, so an absent field adds no
            // paragraph.
            if(!data.opening.promotionDate.isEmpty()) {
                blockLayout9.addElement(paragraph11);
            }

            if(!employee.employeeName.isEmpty()) {
                blockLayout9.addElement(paragraph12);
            }

            if(!employee.employeeId.isEmpty()) {
                blockLayout9.addElement(paragraph13);
            }

            if(!employee.designation.isEmpty()) {
                blockLayout9.addElement(paragraph16);
            }

            if(!employee.branch.isEmpty()) {
                blockLayout9.addElement(paragraph17);
            }

            if(!employee.companyName.isEmpty()) {
                blockLayout9.addElement(paragraph18);
            }

            // This cell stays empty; it fills the 330-wide second column so the row has both of
            // its cells.
            BlockLayout blockLayout10 = new BlockLayout();
            blockLayout10.border = ((float) 0);

            empInfo.addCell(blockLayout9);
            empInfo.addCell(blockLayout10);

            employeeBlock.addElement(empInfo);

            BlockLayout data2 = new BlockLayout(employeeBlock);

            BlockLayout blockLayout3_ = new BlockLayout();
            blockLayout3_.border = ((float) 0);

            OpeningDetailPromotion openingDetailPromotion = data.opening;
            BodyPromotion bodyPromotion = data.body;
            ClosingDetailPromotion closingDetailPromotion = data.closing;

            Font font10 = new Font(3, (float) 12, 0, null);
            Font font11 = new Font(3, (float) 18, 1, null);

            Paragraph paragraph20 = new Paragraph("Promotion", font11);
            paragraph20.setSpacingAfter(((float) 40));
            paragraph20.alignment = 1;

            Paragraph paragraph21 = new Paragraph(openingDetailPromotion.openingParagraph, font10);
            paragraph21.spacingBefore = ((float) 32);

            Paragraph paragraph22 = new Paragraph(bodyPromotion.body, font10);
            paragraph22.spacingBefore = ((float) 10);
            Paragraph paragraph23 = new Paragraph(closingDetailPromotion.closingParagraph, font10);
            paragraph23.spacingBefore = ((float) 10);

            Paragraph paragraph24 = new Paragraph(closingDetailPromotion.closingSalutation, font10);
            paragraph24.spacingBefore = ((float) 32);

            Paragraph paragraph25 = new Paragraph(closingDetailPromotion.managerName, font10);
            paragraph25.spacingBefore = ((float) 32);

            Paragraph paragraph26 = new Paragraph(closingDetailPromotion.managerDesignation, font10);

            // The Promotion title appears when the opening or the body has text; with both empty
            // but closing text present, the closing lines are printed without a title.
            if(!openingDetailPromotion.openingParagraph.isEmpty() || !bodyPromotion.body.isEmpty())
            {
                blockLayout3_.addElement(paragraph20);
            }

            if(!openingDetailPromotion.openingParagraph.isEmpty())
            {
                blockLayout3_.addElement(paragraph21);
            }

            if(!bodyPromotion.body.isEmpty()) {
                blockLayout3_.addElement(paragraph22);
            }

            if(!closingDetailPromotion.closingParagraph.isEmpty()) {
                blockLayout3_.addElement(paragraph23);
            }

            if(!closingDetailPromotion.closingSalutation.isEmpty()) {
                blockLayout3_.addElement(paragraph24);
            }

            if(!closingDetailPromotion.managerName.isEmpty()) {
                blockLayout3_.addElement(paragraph25);
            }

            if(!closingDetailPromotion.managerDesignation.isEmpty()) {
                blockLayout3_.addElement(paragraph26);
            }

            BlockLayout data3 = new BlockLayout(blockLayout3_);

            // The three cells go into the one-column table in order: company header, employee
            // details, letter text.
            column.addCell(data1);
            column.addCell(data2);
            column.addCell(data3);
            document.add(column);
            document.close();
        }
        catch (Throwable th)
        {
            // Any failure, including checked I/O errors and DrawException, is rethrown unchanged
            // without a throws clause; sneakyThrow never returns, and its return type only lets
            // this be written as a throw.
            throw PdfReport.<RuntimeException>sneakyThrow(th);
        }
    }

    /**
     * Looks up key in parallel arrays by a linear scan over the shorter length. The first match
     * wins, a null key matches a null entry, and null is returned when nothing matches. For
     * example, keys {"a","b","a"} with values {"1","2"} scans two entries, so "a" gives "1" and
     * the third key is never reached.
     */
    public static String findMappedValue(String key, String[] keys, String[] values)
    {
        int size = Math.min(keys.length, values.length);

        for (int i = 0; i < size; i++)
        {
            String currentKey = keys[i];
            if ((key == null && currentKey == null) || (key != null && key.equals(currentKey)))
            {
                return values[i];
            }
        }

        return null;
    }

    /**
     * Reads the google_app_id string resource from packageName, or from the context's own package
     * when packageName is null or empty; an identifier of 0 or a NotFoundException yields null.
     */
    public static String getGoogleAppId(Context context, String value, String packageName)
    {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName);
        if (identifier != 0)
        {
            try
            {
                return resources.getString(identifier);
            }
            catch (Resources.NotFoundException e)
            {
                return null;
            }
        }
        return null;
    }

    public PdfReport()
    {
    }

    /**
     * Shifts the remainder into 0..divisor-1 for a positive divisor: -7 % 3 is -1, plus 3 gives 2,
     * while 7 % 3 stays 1. A zero divisor throws ArithmeticException.
     */
    public static final int floorMod(int value, int divisor)
    {
        int remainder = value % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    /**
     * Plays the animators together after prepending a filler animator whose duration is the
     * largest start delay plus duration; for example, (delay 100, duration 300) and (0, 250) give
     * 400. The list is modified, so it must accept add, and an empty list gets a zero-length
     * filler.
     */
    public static void playTogether(AnimatorSet set, List list)
    {
        int size = list.size();
        long longest = 0L;
        for (int i = 0; i < size; i++)
        {
            Animator animator = (Animator) list.get(i);
            long startDelay = animator.getStartDelay();
            longest = Math.max(longest, animator.getDuration() + startDelay);
        }
        // An empty animator spanning the longest child keeps the set running for the full time.
        Animator animator = ValueAnimator.ofInt(0, 0);
        animator.setDuration(longest);
        list.add(0, animator);
        set.playTogether(list);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is; the caller infers T
     * as RuntimeException, so no checked exception has to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
