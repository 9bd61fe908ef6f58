/*
 * Renders a cover letter model into an A4 PDF file, and holds a few static helpers. write stores
 * the model in the static exportConfig and prepares the file. It then adds a coloured PageSettings
 * and builds one fixed-width column of three stacked blocks: the centred personal header, an
 * employer and date row, and the letter text, with each piece added only when its string is
 * non-empty. isInstantAppContext keeps a cache per application context in the static appContext
 * and isInstantApp fields, and PackageHelper reaches that cache through it. The letter numbering,
 * hash mixing, hex encoding and rethrow helpers use none of that state.
 */
package app.pdf2;

import android.content.Context;





import app.coverletter2.BodyCover;
import app.coverletter2.ClosingDetailsCover;
import app.coverletter2.CoverTemplateModel;
import app.coverletter2.EmployerDetailCover;
import app.coverletter2.OpeningDetailCover;
import app.coverletter2.PersonalDetailCover;


import document.Color;
import document.DrawException;
import document.Font;
import document.PageSettings;
import document.PageSize;
import document.Paragraph;
import document.PdfDocument;
import document.TextElement;


import java.io.File;
import java.io.FileOutputStream;
import java.util.List;



import layout.BlockLayout;
import layout.ColumnLayout;
import layout.PdfWriter;

import messages.Messages;




/**
 * Helper class to handle cover letter pdf.
 */
public class CoverLetterPdfWriter {
    /**
     * Application context whose instant-app answer is cached in isInstantApp; isInstantAppContext
     * compares against it by reference.
     */
    public static Context appContext;
    /**
     * Cached answer for appContext; a boxed Boolean so that null can mean nothing is cached yet.
     */
    public static Boolean isInstantApp;


    // Writes the cover letter of the given model into the PDF file.
    public static void write(File pdf, CoverTemplateModel coverTemplateModel) {
        // Every Throwable, checked or not, goes to sneakyThrow, so callers receive the original
        // exception although write declares none.
        try {
            exportConfig = coverTemplateModel;
            // Missing parent folders are created before createNewFile and the output stream touch
            // the path; a file with no parent folder in its path skips this.
            File parent = pdf.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!pdf.exists()) {
                pdf.createNewFile();
            }

            PageSettings A4_PAGE = PageSize.A4;

            // A4 with four margin arguments, of which only the last is non-zero (40).
            final PdfDocument pdfDocument = new PdfDocument(A4_PAGE, 0.0f, 0.0f, 0.0f, 40.0f);
            PdfWriter.attach(pdfDocument, new FileOutputStream(pdf));
            pdfDocument.open();


            // The third argument is width minus width, so always 0, and the fourth is height minus
            // (height minus 735), so always 735 whatever the page height.
            final PageSettings coverPage = new PageSettings(
                    A4_PAGE.getWidth(),
                    A4_PAGE.getHeight(),
                    A4_PAGE.getWidth() - A4_PAGE.getWidth(),
                    A4_PAGE.getHeight() - (A4_PAGE.getHeight() - 735.0F));
            coverPage.backgroundColor = new Color(177, 205, 203);

            pdfDocument.add(coverPage);

            // One 490-wide column that receives the three blocks at the end; 490 equals the 190 +
            // 300 widths of the employer row below.
            ColumnLayout fullLengthColumn = new ColumnLayout(1);
            fullLengthColumn.splittable = false;
            fullLengthColumn.fixedWidth = true;
            fullLengthColumn.setWidths(new float[]{490.0F});

            BlockLayout root = new BlockLayout();
            {
                root.x = 0;
                root.setBorder(0.0f);


                //Cover Letter
                PersonalDetailCover item1 = exportConfig.personalDetailCover;
                // The header column gets a total width of 590, more than the 490 of the outer
                // column.
                ColumnLayout item1Col1 = new ColumnLayout(1);
                item1Col1.fixedWidth = true;
                item1Col1.widthPercentage = 100.0F;
                item1Col1.setTotalWidth(590.0F);


                BlockLayout item1RowName = new BlockLayout();
                Font coverNameFont = new Font(3, 30.0f, 0, Color.HEADER_TEXT);
                // First and last name are joined by a space, so an empty first name with last name
                // "Smith" gives " Smith".
                final String name = item1.firstName + " " +
                        item1.lastName;
                Paragraph item1Name = new Paragraph(name, coverNameFont);
                item1Name.setLeading(36);
                item1Name.alignment=1;
                item1RowName.x = 0;
                item1RowName.setBorder(0.0f);


                item1RowName.add(item1Name);


                BlockLayout item1RowNumber = new BlockLayout();
                item1RowNumber.x = 0;

                Font coverPhoneFont = new Font(3, 11.0f, 0, Color.HEADER_TEXT);
                Paragraph item1Number = new Paragraph(item1.phone, coverPhoneFont);
                item1Number.alignment=1;

                item1Number.setLeading(24);
                item1RowNumber.add(item1Number);


                BlockLayout item1Row1Address = new BlockLayout();
                item1Row1Address.x = 0;

                Font coverWhereFont = new Font(3, 11.0f, 0, Color.HEADER_TEXT);
                final String address =
                        item1.address;
                Paragraph item1Address = new Paragraph(address, coverWhereFont);
                item1Address.alignment=1;

                item1Address.setLeading(10);
                item1Row1Address.add(item1Address);


                BlockLayout item1Row2Address = new BlockLayout();
                item1Row2Address.x = 0;

                Font coverSecondAddressFont = new Font(3, 11.0f, 0, Color.HEADER_TEXT);
                Paragraph item1Address2 = new Paragraph(item1.email, coverSecondAddressFont);
                item1Address2.alignment=1;

                item1Address2.setLeading(10);
                item1Row2Address.add(item1Address2);

                // Each header row is added only when its field is non-empty, and the name row
                // needs either name. These fields must not be null, since isEmpty is called on
                // them.
                if (!item1.firstName.isEmpty() || !item1.lastName.isEmpty()) {
                    item1Col1.addCell(item1RowName);
                }
                if (!item1.phone.isEmpty()) {
                    item1Col1.addCell(item1RowNumber);
                }
                if (!item1.address.isEmpty()) {
                    item1Col1.addCell(item1Row1Address);
                }
                if (!item1.email.isEmpty()) {
                    item1Col1.addCell(item1Row2Address);
                }
                // The header column goes into root, which becomes the first of the three outer
                // cells.
                root.add(item1Col1);


            }
            final BlockLayout tableCell11 = new BlockLayout(root);
            {

                //Cell row 1
                final BlockLayout root2 = new BlockLayout();
                root2.x = 0;
                EmployerDetailCover item1 = exportConfig.employerDetailCover;
                // Two columns of 190 and 300 with spacing 20; a DrawException from setWidths is
                // caught and ignored, and layout carries on.
                ColumnLayout leftCol = new ColumnLayout(2);
                leftCol.spacing = 20.0F;
                leftCol.fixedWidth = true;
                float[] rightColWidth = new float[]{190.0F, 300.0F};
                try{
                    leftCol.setWidths(rightColWidth);
                }catch (DrawException e){

                }
                Font item1LeftFontNormal = new Font(3, 11.0f, 0, Color.DETAIL_TEXT);
                Font item1RightFontNormal = new Font(3, 10.0f, 0, null);


                BlockLayout root2LeftCell = new BlockLayout();
                root2LeftCell.x = 0;


                TextElement item1Name = new Paragraph(item1.fullName, item1LeftFontNormal);
                item1Name.setLeading(64);

                // This line is gated on designation alone; with an empty company name it still
                // ends in ", ", e.g. "Manager, ".
                Paragraph item1JobName = new Paragraph(item1.designation + ", "+ item1.companyName, item1LeftFontNormal);

                Paragraph item1Address = new Paragraph(item1.address, item1LeftFontNormal);

                // Only phone is checked here, so an empty country code leaves a leading space
                // before the number.
                Paragraph item1Phone = new Paragraph(
                        item1.countryCode +
                                " " + item1.phone, item1LeftFontNormal);
                Paragraph item1Email = new Paragraph(item1.email, item1LeftFontNormal);
                // Left-cell lines keep this order and each is skipped when its checked field is
                // empty; those checked fields must be non-null since isEmpty is called on them.
                if (!item1.fullName.isEmpty()) {
                    root2LeftCell.add(item1Name);
                }
                if (!item1.designation.isEmpty()) {
                    root2LeftCell.add(item1JobName);
                }
                if (!item1.address.isEmpty()) {
                    root2LeftCell.add(item1Address);
                }
                if (!item1.phone.isEmpty()) {
                    root2LeftCell.add(item1Phone);
                }
                if (!item1.email.isEmpty()) {
                    root2LeftCell.add(item1Email);
                }

                BlockLayout root2RightCell = new BlockLayout();
                root2RightCell.x = 0;

                // The submission date comes from the opening details but is placed in this row's
                // right cell, not with the letter text.
                Paragraph item2R1Header = new Paragraph(exportConfig.openingDetailCover.submissionDate, item1RightFontNormal);
                item2R1Header.setLeading(32);
                item2R1Header.alignment = 2;

                if (!exportConfig.openingDetailCover.submissionDate.isEmpty()) {
                    root2RightCell.add(item2R1Header);
                }

                leftCol.addCell(root2LeftCell);
                leftCol.addCell(root2RightCell);
                root2.add(leftCol);

                // root2 becomes the second outer cell, below the header.
                final BlockLayout tableCell21 = new BlockLayout(root2);

                //Cell row 2
                {
                    OpeningDetailCover item1Opening = exportConfig.openingDetailCover;
                    BodyCover item1Body = exportConfig.bodyCover;
                    ClosingDetailsCover item1Last = exportConfig.closingDetailsCover;
                    // Letter text in reading order: salutation, opening paragraph, body, closing
                    // paragraph, closing salutation, closing name.
                    final BlockLayout additionalRoot = new BlockLayout();
                    additionalRoot.x = 0;
                    Font bodyFont = new Font(3, 12f, 0, null);
                    //Cell row 2:Cell 1

                    TextElement item3Subject = new Paragraph(item1Opening.openingSalutation, bodyFont);
                    item3Subject.setLeading(36);

                    Paragraph item3Dear = new Paragraph(item1Opening.openingParagraph, bodyFont);
                    item3Dear.paragraphSpacing = 10.0f;

                    //Cell row 2:Cell 2

                    Paragraph item4Paragraph = new Paragraph(item1Body.body, bodyFont);
                    item4Paragraph.paragraphSpacing = 10.0f;

                    //Cell row 2:Cell 3

                    Paragraph item5Paragraph1 = new Paragraph(item1Last.closingParagraph, bodyFont);
                    item5Paragraph1.paragraphSpacing = 10.0f;

                    Paragraph item5Paragraph2 = new Paragraph(item1Last.closingSalutation, bodyFont);
                    // Spacing of 32 after the closing salutation, against 10 after the paragraphs,
                    // leaves a larger gap above the name.
                    item5Paragraph2.paragraphSpacing = 32.0f;


                    Paragraph item5Paragraph3 = new Paragraph(item1Last.closingName, bodyFont);


                    //add items
                    if (!item1Opening.openingSalutation.isEmpty()) {
                        additionalRoot.add(item3Subject);
                    }
                    if (!item1Opening.openingParagraph.isEmpty()) {
                        additionalRoot.add(item3Dear);
                    }
                    if (!item1Body.body.isEmpty()) {
                        additionalRoot.add(item4Paragraph);
                    }
                    if (!item1Last.closingParagraph.isEmpty()) {
                        additionalRoot.add(item5Paragraph1);
                    }
                    if (!item1Last.closingSalutation.isEmpty()) {
                        additionalRoot.add(item5Paragraph2);
                    }
                    if (!item1Last.closingName.isEmpty()) {
                        additionalRoot.add(item5Paragraph3);
                    }
                    final BlockLayout tableCell31 = new BlockLayout(additionalRoot);

                    // Cells go in as header, employer and date row, then letter text; the column
                    // is added once and the document closed, and an exception before this point
                    // skips close.
                    fullLengthColumn.addCell(tableCell11);
                    fullLengthColumn.addCell(tableCell21);
                    fullLengthColumn.addCell(tableCell31);

                    pdfDocument.add(fullLengthColumn);

                    pdfDocument.close();
                }

            }

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Model read by the layout code in write; each write call replaces it at its start, and it
     * stays set after the call.
     */
    public static CoverTemplateModel exportConfig;

    /**
     * Shared instance; every other member of the class is static.
     */
    public static final CoverLetterPdfWriter instance = new CoverLetterPdfWriter();


    /**
     * Turns a positive number into lowercase letters: 1 is a, 26 is z, 27 is aa. Values below 1
     * throw NumberFormatException with a Messages text.
     */
    public static final String toLetters(int number) {
        if (number < 1) {
            throw new NumberFormatException(Messages.get("you.can.t.translate.a.negative.number.into.an.alphabetical.value"));
        } else {
            // index is zero-based, offset counts all shorter strings (26 of length 1, then 676 of
            // length 2, and so on), and weight is the string length.
            int index = number - 1;
            int offset = 0;
            int weight = 1;

            // find how many letters are needed and the index of the first value of that length
            int share = 26;
            // For number 28: index 27 is not below 26, so weight becomes 2 and offset 26; 27 is
            // below 26 + 676, so the loop stops.
            while (true) {
                int nextOffset = share + offset;
                if (index < nextOffset) {
                    break;
                }
                ++weight;
                share *= 26;
                offset = nextOffset;
            }

            // remainder is 27 - 26 = 1, which is written right to left in base 26 over two
            // letters: b, then a, so 28 becomes "ab".
            int remainder = index - offset;
            char[] letters = new char[weight];

            while (weight > 0) {
                --weight;
                letters[weight] = (char) (remainder % 26 + 'a');
                remainder /= 26;
            }

            String returnval = new String(letters);
            return returnval;
        }
    }

    /**
     * A repeat call with the same application context returns the stored value, and a different
     * context recomputes and replaces both fields. synchronized keeps the read and update of the
     * two static fields from interleaving between callers.
     */
    public static synchronized boolean isInstantAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (appContext!=null&& isInstantApp != null&&appContext==applicationContext) {
            return isInstantApp;
        }

        // Cleared first, so if the lookup below throws, the next call finds no cached value and
        // recomputes.
        isInstantApp = null;
        // From API 26 the package manager answers directly; earlier versions fall back to checking
        // whether the runtime class can be loaded.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            isInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                // otherwise an instant app is recognized by its runtime class
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                isInstantApp = true;
            } catch (ClassNotFoundException e) {
                isInstantApp = false;
            }
        }
        appContext=applicationContext;
        return isInstantApp;
    }

    /**
     * Multiplies by one constant and keeps the low 32 bits, rotates left by 15, then multiplies by
     * a second constant and truncates to int; the long arithmetic yields the same low 32 bits as
     * int multiplication.
     */
    public static int mixHash(int h) {
        long l = (-862048943L * h) & 4294967295L;
        l = Integer.rotateLeft((int) l, 15);
        l *= 461845907;
        return (int) l;
    }
    /**
     * Encodes bytes as lowercase hex, two characters per byte with the high nibble first: {0x0A,
     * (byte) 0xFF} gives "0aff", and an empty array gives an empty string.
     */
    public static String toHexString(byte[] data) {
        StringBuilder result = new StringBuilder(data.length + data.length);
        for (int i = 0, length = data.length; i < length; ++i) {
            // Masking with 255 maps the signed byte into 0..255, so -1 becomes ff instead of a
            // negative index.
            int b = data[i] & 255;
            result.append("0123456789abcdef".charAt(b >> 4));
            result.append("0123456789abcdef".charAt(b & 15));
        }

        return result.toString();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(x), yet the method
        // never returns normally.
        throw (T) thrown;
    }
}
