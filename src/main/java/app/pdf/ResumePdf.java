/*
 * Renders a CV model into a single A4 PDF file with a two-column page: a 199-point dark sidebar
 * and a 394-point main body. writePdf stores the model in the static resume field, opens the
 * document and registers the page event. It then builds the sidebar as one four-column table:
 * contacts, photo, portfolio, skills, languages, achievements and interests. Next it calls
 * buildBody, which reads the same static field for the name, objective, education, work, projects,
 * certifications and references. Both results go into one two-cell row, and the document is
 * closed. Any failure on the way is rethrown unchanged through rethrow.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.widget.z0_2;
import androidx.fragment.app.e0_2;

import adapter.CvListAdapter;
import adapter.ListBuilder;

import app.cv.Achievement;
import app.cv.Certification;
import app.cv.CvTemplateModel;
import app.cv.Education;
import app.cv.Experience;
import app.cv.Language;
import app.cv.PersonalDetail;
import app.cv.Portfolio;
import app.cv.Profile;
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;

import app.resume.paint.PinkSplitShape;

import cells.CellFactory;

import com.talrenix.resumebuilder.professionalcv.R;

import document.Chunk;
import document.Color;
import document.DrawException;
import document.Font;
import document.Image;
import document.PageSettings;
import document.PageSize;
import document.Paragraph;
import document.PdfDocument;
import document.TextElement;

import draw.LineSeparator;

import imaging.PdfImageBlock;

import layout.BlockLayout;
import layout.PdfWriter;
import layout.RowLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members, so all rendering state lives in the shared fonts and the resume field
 * rather than in instances.
 */
public class ResumePdf {
    /**
     * Shared between writePdf, which assigns it first, and buildBody, which only reads it. Calling
     * buildBody before any assignment fails with a NullPointerException on its first field access.
     */
    public static CvTemplateModel resume;
    /**
     * Every font in this class is built once in static initialisation and shared by all calls. All
     * of them use the same first constructor argument and differ only in size, third argument and
     * colour; a null colour leaves the colour to the Font class.
     */
    public static final Font headingFont = new Font(2, 11.0f, 0, null);
    public static final Font bodyFont = new Font(2, 9.0f, 0, null);
    /**
     * These fonts are assigned in the static block below, because several of them share one Color
     * object.
     */
    public static final Font dateFont;
    public static final Font objectiveFont;
    public static final Font italicFont;
    public static final Font accentFont;
    public static final Font captionFont;
    public static final Font sectionFont;
    public static final Font titleFont;
    public static final Font nameFont;
    public static final Font linkFont;
    
    static {
        // This one LIGHT_GRAY instance is shared by dateFont, objectiveFont and sectionFont, so
        // the light text in the sidebar headers and the body dates comes from the same colour.
        Color color = Color.LIGHT_GRAY;
        dateFont = new Font(2, 9.0f, 0, color);
        objectiveFont = new Font(2, 9.0f, 0, color);
        italicFont = new Font(2, 9.0f, 2, Color.DARK_GRAY);
        accentFont = new Font(2, 11.0f, 0, new Color(72, 72, 72));
        captionFont = new Font(2, 9.0f, 2, new Color(72, 72, 72));
        sectionFont = new Font(2, 14.0f, 0, color);
        titleFont = new Font(2, 14.0f, 0, Color.BLACK);
        nameFont = new Font(2, 24.0f, 0, null);
        linkFont = new Font(2, 10.0f, 0, new Color(6, 69, 173));
    }
    
    /**
     * Builds the whole sidebar inline and delegates the right column to buildBody, then writes the
     * result to the given file. A section that is empty in the model adds no rows, except the
     * contact-details row, which is always added.
     */
    public static void writePdf(Context context, File file, CvTemplateModel cvModel) {
        try {
            // Must run before buildBody is called near the end, because buildBody takes all of its
            // data from this static field rather than from a parameter.
            ResumePdf.resume = cvModel;

            // Create parent directories if they don't exist
            final File parentDir = file.getParentFile();
            // A null parent means the file has no directory part, so nothing is created. mkdirs
            // also creates any missing intermediate directories.
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }

            // Create file only if it doesn't exist
            if (!file.exists()) {
                // An existing file is left as is; the FileOutputStream opened below then truncates
                // it, so each call replaces any earlier content.
                file.createNewFile();
            }

            // Get data from resume model
            PersonalDetail personalDetail = resume.personalDetail;
            // isEmpty is called on every one of these lists further down, so the model must supply
            // non-null lists, even when a section has no entries.
            List<Skill> skills = resume.skills;
            List<Language> languages = resume.languages;
            List<Achievement> achievements = resume.achievements;
            List<?> interests = resume.interests;
            List<Portfolio> portfolios = resume.portfolios;

            PageSettings pageSize = PageSize.A4;
            PdfDocument document = new PdfDocument(pageSize);
            
            // The writer streams the document into the file opened here. That stream is the only
            // output of this method.
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(file));
            // The page event is registered before document.open(), ahead of any content being
            // added, so it is in place for every page the document produces.
            pdfWriter.setPageEvent(new PinkSplitShape());
            
            // Outer layout of two cells: the sidebar table on the left and the buildBody result on
            // the right.
            RowLayout nameTablePageHandler = new RowLayout(2);
            
            nameTablePageHandler.splitLate = false;
            nameTablePageHandler.lockedWidth = true;
            // 199 + 394 = 593 points in all. The 199 matches the sum of the sidebar's four column
            // widths set further down.
            nameTablePageHandler.setWidths(new float[]{199.0f, 394.0f});
            
            // The document has to be open before document.add is called at the end. The cells in
            // between are only built in memory.
            document.open();
            
            // Outermost sidebar cell; the four-column table is placed inside it once every section
            // has been appended.
            BlockLayout leftBackground = CellFactory.createCell(0.0f);
            
            // Every sidebar row is exactly four cells: left gap, content, middle gap and a right
            // cell. Each section below therefore adds cells in groups of four, so the columns stay
            // aligned.
            RowLayout tableParameter = new RowLayout(4);
            tableParameter.lockedWidth = true;
            // 25 + 150 + 19 + 5 = 199, the width of the outer left column. Content always goes in
            // the 150-point second column.
            float[] columnWidths = {25.0f, 150.0f, 19.0f, 5.0f};
            tableParameter.setWidths(columnWidths);
            tableParameter.widthPercentage = 100.0f;
            // tableElement1 and tableElement3 are reused as the gap cells of every row in the
            // sidebar, and tableElement4 is the right cell of every section header row.
            BlockLayout tableElement1 = new BlockLayout();//left gap
            BlockLayout tableElement2 = new BlockLayout();//Left Column
            BlockLayout tableElement3 = new BlockLayout();//Middle gap
            BlockLayout tableElement4 = new BlockLayout();//right cell
            tableElement2.borderWidth = 0.0f;
            tableElement4.borderWidth = 0.0f;
            tableElement1.borderWidth = 0.0f;
            tableElement3.borderWidth = 0.0f;
            
            // Contact Information Section
            Object chunk3 = Chunk.NEWLINE;
            // The header style here (section font, 2-point character spacing, 10-point left and
            // bottom padding, RGB 76,76,76 background) is repeated for each sidebar section.
            Chunk chunk4 = new Chunk("CONTACTS", sectionFont);
            chunk4.setCharacterSpacing(2.0f);
            tableElement2.addElement(chunk4);
            tableElement2.paddingLeft = 10.0f;
            tableElement2.paddingBottom = 10.0f;
            
            Color internal5 = new Color(76, 76, 76);
            // The header cell and the right cell tableElement4 both get the same dark grey, so the
            // header bar spans the content column and the narrow right column together.
            tableElement2.backgroundColor = internal5;
            tableElement4.backgroundColor = new Color(76, 76, 76);
            
            // The CONTACTS header row is added only when a phone or an email exists. An address
            // alone does not bring up this header.
            if (!personalDetail.phone.isEmpty() || !personalDetail.email.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(tableElement2);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement4);
            }
            
            // Contact Details
            BlockLayout tableElement2A = new BlockLayout();
            BlockLayout tableElement2B = new BlockLayout();
            tableElement2B.borderWidth = 0.0f;
            tableElement2A.borderWidth = 0.0f;
            tableElement2A.paddingLeft = 0.0f;
            tableElement2A.paddingRight = 0.0f;
            
            // Nested two-column table in a 1:5 ratio: an icon cell on the left and its heading and
            // value on the right.
            RowLayout rowLayout = new RowLayout(2);
            rowLayout.widthPercentage = 100.0f;
            rowLayout.setWidths(new float[]{1.0f, 5.0f});
            BlockLayout tableElement3A = new BlockLayout();
            tableElement3A.borderWidth = 0.0f;
            // This one separator cell is added twice at a time to fill both columns, which draws a
            // full row of divider line between contact entries.
            LineSeparator lineSeparator = new LineSeparator(1.0f, 100.0f, Color.DARK_GRAY, 0, 0.0f);
            tableElement3A.addElement(lineSeparator);
            tableElement3A.setPadding(0.0f);
            
            // Phone Number
            Bitmap decodeResource2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone);
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            Image image2 = BitmapUtils.encodeBitmap(decodeResource2, Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream2);
            BlockLayout phoneIconCell = PdfImageBlock.createImageCell(image2, 20.0f, 20.0f, image2, false);
            BlockLayout tableElement2C = e0_2.c(phoneIconCell, 0.0f);
            phoneIconCell.paddingTop = 12.0f;
            phoneIconCell.paddingBottom = 12.0f;
            tableElement2C.paddingLeft = 8.0f;
            phoneIconCell.borderWidth = 0.0f;
            tableElement2C.borderWidth = 0.0f;
            tableElement2C.paddingTop = 12.0f;
            tableElement2C.paddingBottom = 12.0f;
            
            // Heading and value sit in the same cell. The 7-point leading and the 2-point text
            // rise on the value keep the two lines close together.
            Paragraph paragraph2 = new Paragraph("Phone", headingFont);
            paragraph2.setLeading(7.0f);
            // Country code and number are joined with one space, so a code "44" and a phone "123"
            // print as "44 123". An empty code still leaves a leading space.
            Chunk chunk2 = new Chunk(personalDetail.countryCode + " " + personalDetail.phone, bodyFont);
            chunk2.setTextRise(2.0f);
            tableElement2C.addElement(paragraph2);
            tableElement2C.addElement(chunk2);
            
            // The four cells form two rows of the nested table: icon and text, then the divider
            // row. This block depends only on the phone being non-empty.
            if (!personalDetail.phone.isEmpty()) {
                rowLayout.addCell(phoneIconCell);
                rowLayout.addCell(tableElement2C);
                rowLayout.addCell(tableElement3A);
                rowLayout.addCell(tableElement3A);
            }
            
            // Email
            Bitmap decodeResource3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
            ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream();
            Image image3 = BitmapUtils.encodeBitmap(decodeResource3, Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream3);
            BlockLayout emailIconCell = PdfImageBlock.createImageCell(image3, 20.0f, 20.0f, image3, false);
            BlockLayout tableElement2D = e0_2.c(emailIconCell, 0.0f);
            emailIconCell.paddingTop = 12.0f;
            emailIconCell.paddingBottom = 12.0f;
            emailIconCell.borderWidth = 0.0f;
            tableElement2D.borderWidth = 0.0f;
            tableElement2D.setPadding(0.0f);
            tableElement2D.paddingTop = 12.0f;
            tableElement2D.paddingBottom = 12.0f;
            
            Paragraph paragraph3 = new Paragraph("Email", headingFont);
            paragraph3.setLeading(7.0f);
            Chunk chunk3A = new Chunk(personalDetail.email, bodyFont);
            chunk3A.setTextRise(2.0f);
            tableElement2D.addElement(paragraph3);
            tableElement2D.addElement(chunk3A);
            tableElement2D.paddingLeft = 8.0f;

            // The email pair is one row with no divider of its own; the divider that follows
            // appears only when the address is shown here too.
            if (!personalDetail.email.isEmpty()) {
                rowLayout.addCell(emailIconCell);
                rowLayout.addCell(tableElement2D);
            }
            
            // Same condition as the address rows below, so this divider appears only when an
            // address row follows it.
            if (personalDetail.imageUri.isEmpty() && !personalDetail.address.isEmpty()) {
                rowLayout.addCell(tableElement3A);
                rowLayout.addCell(tableElement3A);
            }
            
            // Address
            Bitmap decodeResource5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.address);
            ByteArrayOutputStream byteArrayOutputStream5 = new ByteArrayOutputStream();
            Image image5 = BitmapUtils.encodeBitmap(decodeResource5, Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream5);
            BlockLayout addressIconCell = PdfImageBlock.createImageCell(image5, 20.0f, 20.0f, image5, false);
            BlockLayout tableElement2F = e0_2.c(addressIconCell, 0.0f);
            addressIconCell.paddingTop = 12.0f;
            addressIconCell.paddingBottom = 12.0f;
            addressIconCell.borderWidth = 0.0f;
            tableElement2F.borderWidth = 0.0f;
            tableElement2F.setPadding(0.0f);
            tableElement2F.paddingTop = 12.0f;
            tableElement2F.paddingBottom = 12.0f;
            
            Paragraph paragraph5 = new Paragraph("Address", headingFont);
            paragraph5.setLeading(7.0f);
            Chunk chunk5 = new Chunk(personalDetail.address, bodyFont);
            chunk5.setTextRise(2.0f);
            tableElement2F.addElement(paragraph5);
            tableElement2F.addElement(chunk5);
            tableElement2F.paddingLeft = 8.0f;
            
            // Without a photo the address sits in the contact list. With a photo it is printed
            // under the picture instead, so it never appears twice.
            if (personalDetail.imageUri.isEmpty() && !personalDetail.address.isEmpty()) {
                rowLayout.addCell(addressIconCell);
                rowLayout.addCell(tableElement2F);
            }
            
            // The contact row is added whether or not any contact field is set. If all are empty
            // it is a row with an empty nested table.
            tableElement2A.addElement(rowLayout);
            tableParameter.addCell(tableElement1);
            tableParameter.addCell(tableElement2A);
            tableParameter.addCell(tableElement3);
            tableParameter.addCell(tableElement2B);
            
            // Picture - Only if available
            if (!personalDetail.imageUri.isEmpty()) {
                BlockLayout tableElement2A1 = new BlockLayout();
                tableElement2A1.borderWidth = 0.0f;
                tableElement2A1.setPadding(4.0f);
                tableElement2A1.backgroundColor = new Color(240, 240, 240);
                RowLayout tableParameter1 = new RowLayout(1);
                tableParameter1.widthPercentage = 100.0f;
                
                String imagePath = resume.personalDetail.imageUri;
                // The file is decoded to a Bitmap and re-encoded as JPEG at quality 100 before it
                // becomes a PDF Image. A file that cannot be opened throws, and writePdf rethrows
                // the error.
                Bitmap decodeStream = BitmapFactory.decodeStream(new FileInputStream(imagePath));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                Image image = BitmapUtils.encodeBitmap(decodeStream, Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                
                image.alignment = 1;
                // Scales the photo to fit within 142 by 146 points. Both sizes are under the
                // 150-point content column.
                image.scaleToFit(142.0f, 146.0f);
                
                image.widthPercentage = 100.0f;
                BlockLayout tableElement1A = new BlockLayout(image, false);
                // The right cell of the photo row gets the same light grey (240,240,240) as the
                // photo block, instead of the blank tableElement2B.
                BlockLayout photoSideCell = CellFactory.createCell(0.0f);
                photoSideCell.borderWidth = 0.0f;
                photoSideCell.backgroundColor = new Color(240, 240, 240);
                tableElement1A.borderWidth = 0.0f;
                tableElement1A.setPadding(0.0f);
                
                BlockLayout addressCell = new BlockLayout();
                addressCell.setPadding(0.0f);
                addressCell.borderWidth = 0.0f;
                addressCell.backgroundColor = new Color(240, 240, 240);
                
                String addressTxt = personalDetail.address;

                Paragraph addressParagraph = new Paragraph(addressTxt, bodyFont);
                addressParagraph.spacingBefore = 4.0f;
                addressParagraph.spacingAfter = 4.0f;
                addressParagraph.setLeading(12.0f);
                addressParagraph.alignment = 1;
                
                // The address paragraph is built unconditionally but only added to the cell when
                // there is text, so an empty address leaves a padding-free empty cell under the
                // photo.
                if (!personalDetail.address.isEmpty()) {
                    addressCell.addElement(addressParagraph);
                }
                
                // Single-column inner table: the photo cell first, then the address cell below it,
                // both inside the padded grey block.
                tableParameter1.addCell(tableElement1A);
                tableParameter1.addCell(addressCell);
                tableElement2A1.addElement(tableParameter1);
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(tableElement2A1);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(photoSideCell);
            }
            
            // Add empty row spacer
            BlockLayout tableElement2E = new BlockLayout();
            
            Chunk chunk = new Chunk(" ");
            tableElement2E.addElement(chunk);
            tableElement2E.borderWidth = 0.0f;
            tableElement2E.setFixedHeight(16.0f);
            
            // Portfolio Section
            if (!portfolios.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(tableElement2E);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
            }
            
            // The header cell is always built, but like every sidebar header it is added only for
            // a non-empty list.
            BlockLayout tableElement1A1 = new BlockLayout();
            
            Chunk portfolioChunk = new Chunk("PORTFOLIO", sectionFont);
            portfolioChunk.setCharacterSpacing(2.0f);
            tableElement1A1.addElement(portfolioChunk);
            
            tableElement1A1.borderWidth = 0.0f;
            tableElement1A1.paddingLeft = 10.0f;
            tableElement1A1.paddingBottom = 10.0f;
            tableElement1A1.backgroundColor = new Color(76, 76, 76);
            // tableElement4 already has this colour; assigning it again before each header leaves
            // the header rows unchanged.
            tableElement4.backgroundColor = new Color(76, 76, 76);
            
            if (!portfolios.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(tableElement1A1);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement4);
            }
            
            // Loop through portfolios
            BlockLayout tableElement2SubToAdd = new BlockLayout();
            tableElement2SubToAdd.borderWidth = 0.0f;
            
            for (int i = 0; i < portfolios.size(); i++) {
                Portfolio portfolio = portfolios.get(i);
                String title = portfolio.title;
                
                Paragraph titleParagraph = new Paragraph(title, headingFont);
                titleParagraph.spacingBefore = 5.0f;
                tableElement2SubToAdd.addElement(titleParagraph);
                
                String link = portfolio.link;
                TextElement textElement = new TextElement(Float.NaN, link, linkFont);
                textElement.setLeading(14.0f);
                tableElement2SubToAdd.addElement(textElement);
            }
            
            if (!portfolios.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(tableElement2SubToAdd);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
            }
            
            // Skills Section
            if (!skills.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(tableElement2E);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
            }
            
            BlockLayout skillsHeaderCell = new BlockLayout();
            
            Chunk chunk3E1 = new Chunk("SKILLS", sectionFont);
            chunk3E1.setCharacterSpacing(2.0f);
            skillsHeaderCell.addElement(chunk3E1);
            
            skillsHeaderCell.borderWidth = 0.0f;
            skillsHeaderCell.paddingLeft = 10.0f;
            skillsHeaderCell.paddingBottom = 10.0f;
            skillsHeaderCell.backgroundColor = new Color(76, 76, 76);
            tableElement4.backgroundColor = new Color(76, 76, 76);

            if (!skills.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(skillsHeaderCell);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement4);
            }
            
            // Every skill adds two rows: one with the name and one with the level bar. The blank
            // tableElement2B is the right cell of both.
            for (int i2 = 0; i2 < skills.size(); i2++) {
                Skill skill = skills.get(i2);
                String skillName = skill.title;
                
                TextElement textElement2 = new TextElement(Float.NaN, skillName, headingFont);
                BlockLayout skillNameCell = new BlockLayout(textElement2);
                skillNameCell.paddingTop = 8.0f;
                skillNameCell.borderWidth = 0.0f;
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(skillNameCell);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
                
                // The bar is built from chunks in a single text element, so its segments form one
                // line in the cell.
                TextElement textElement3 = new TextElement(16.0f);
                Chunk barChunk = null;
                Chunk levelChunk = null;

                // Steps 0, 20, 40, 60, 80 give five segments; a segment is dark when its step is
                // below the percentage. With a percentage of 50, steps 0, 20 and 40 pass, giving
                // three dark and two light segments; 0 gives five light, and anything above 80
                // gives five dark.
                for (int i3 = 0; i3 < 100; i3 += 20) {
                    if (i3 < skill.percentage) {
                        Font font2 = new Font(2, 6.0f, 1, new Color(76, 76, 76));
                        levelChunk = new Chunk("|||||||||", font2);
                        levelChunk.setBackground(new Color(76, 76, 76));
                        barChunk = levelChunk;
                    } else {
                        Font font3 = new Font(2, 6.0f, 1, Color.LIGHT_GRAY);
                        levelChunk = new Chunk("|||||||||", font3);
                        levelChunk.setBackground(Color.LIGHT_GRAY);
                        barChunk = levelChunk;
                    }
                    
                    // A chunk in RGB 205,196,191 goes before each segment, so the line alternates:
                    // spacer chunk, segment, spacer chunk, segment, five times.
                    Font font4 = new Font(2, 6.0f, 1, new Color(205, 196, 191));
                    textElement3.add(new Chunk("||||||", font4));
                    textElement3.add(barChunk);
                }
                
                // This cell clears border instead of borderWidth, unlike the other cells in this
                // method.
                BlockLayout skillBarCell = new BlockLayout(textElement3);
                skillBarCell.border = 0;
                skillBarCell.column.alignment = 1;
                skillBarCell.paddingBottom = 4.0f;
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(skillBarCell);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
            }

            // Languages Section
            if (!languages.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(tableElement2E);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
            }
            
            BlockLayout languagesHeaderCell = new BlockLayout();
            
            Chunk chunk3E2 = new Chunk("LANGUAGES", sectionFont);
            chunk3E2.setCharacterSpacing(2.0f);
            languagesHeaderCell.addElement(chunk3E2);
            
            languagesHeaderCell.borderWidth = 0.0f;
            languagesHeaderCell.paddingLeft = 10.0f;
            languagesHeaderCell.paddingBottom = 10.0f;
            languagesHeaderCell.backgroundColor = new Color(76, 76, 76);

            if (!languages.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(languagesHeaderCell);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement4);
            }
            
            for (int i4 = 0; i4 < languages.size(); i4++) {
                Language language = languages.get(i4);
                String languageName = language.title;

                TextElement textElement4 = new TextElement(Float.NaN, languageName, headingFont);
                BlockLayout languageNameCell = new BlockLayout(textElement4);
                languageNameCell.paddingTop = 8.0f;
                languageNameCell.borderWidth = 0.0f;
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(languageNameCell);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
                
                TextElement textElement5 = new TextElement(16.0f);
                Chunk chunk7 = null;
                Chunk chunk6 = null;	
                
                // The same 20-point steps as the skills bar: a percentage of 100 makes all five
                // segments dark, and 30 makes two dark (steps 0 and 20).
                for (int i5 = 0; i5 < 100; i5 += 20) {
                    if (i5 < language.percentage) {
                        Font font4 = new Font(2, 6.0f, 1, new Color(76, 76, 76));
                        chunk6 = new Chunk("|||||||||", font4);
                        chunk6.setBackground(new Color(76, 76, 76));
                        chunk7 = chunk6;
                    } else {
                        Font font5 = new Font(2, 6.0f, 1, Color.LIGHT_GRAY);
                        chunk6 = new Chunk("|||||||||", font5);
                        chunk6.setBackground(Color.LIGHT_GRAY);
                        chunk7 = chunk6;
                    }
                    
                    Font font6 = new Font(2, 6.0f, 1, new Color(205, 196, 191));
                    textElement5.add(new Chunk("||||||", font6));
                    textElement5.add(chunk7);
                }
                
                BlockLayout languageBarCell = new BlockLayout(textElement5);
                languageBarCell.border = 0;
                languageBarCell.column.alignment = 1;
                languageBarCell.paddingBottom = 4.0f;
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(languageBarCell);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
            }

            // Achievements Section
            if (!achievements.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(tableElement2E);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
            }
            
            BlockLayout achievementsHeaderCell = new BlockLayout();
            
            Chunk chunk3E3 = new Chunk("ACHIEVEMENT", sectionFont);
            chunk3E3.setCharacterSpacing(2.0f);
            achievementsHeaderCell.addElement(chunk3E3);
            
            achievementsHeaderCell.borderWidth = 0.0f;
            achievementsHeaderCell.paddingLeft = 10.0f;
            achievementsHeaderCell.paddingBottom = 10.0f;
            achievementsHeaderCell.backgroundColor = new Color(76, 76, 76);

            if (!achievements.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(achievementsHeaderCell);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement4);
            }
            
            // One cell holds every achievement, so all achievements appear as a single row of the
            // sidebar table.
            BlockLayout achievementsCell = new BlockLayout();
            achievementsCell.borderWidth = 0.0f;
            
            for (int i6 = 0; i6 < achievements.size(); i6++) {
                Achievement achievement = achievements.get(i6);
                String achievementTitle = achievement.title;
                
                Paragraph paragraph4 = new Paragraph(achievementTitle, headingFont);
                paragraph4.spacingBefore = 8.0f;
                paragraph4.spacingAfter = 8.0f;
                
                String achievementDesc = achievement.description;
                
                Paragraph descriptionParagraph = new Paragraph(achievementDesc, italicFont);
                descriptionParagraph.alignment = 3;
                
                // Only the first description gets 20 points after it; later ones keep the
                // paragraph default.
                if (i6 == 0) {
                    descriptionParagraph.spacingAfter = 20.0f;
                }
                
                LineSeparator separator = new LineSeparator(1.0f, 100.0f, Color.DARK_GRAY, 0, 0.0f);
                achievementsCell.addElement(paragraph4);
                achievementsCell.addElement(descriptionParagraph);
                
                // The divider goes between items only: with three achievements, dividers follow
                // the first and second.
                if (i6 != achievements.size() - 1) {
                    achievementsCell.addElement(separator);
                }
            }
            
            if (!achievements.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(achievementsCell);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
            }
            
            // Interests Section
            if (!interests.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(tableElement2E);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
            }
            
            BlockLayout interestsHeaderCell = new BlockLayout();
            
            Chunk chunk3E4 = new Chunk("INTERESTS", sectionFont);
            chunk3E4.setCharacterSpacing(2.0f);
            interestsHeaderCell.addElement(chunk3E4);
            
            interestsHeaderCell.borderWidth = 0.0f;
            interestsHeaderCell.paddingLeft = 10.0f;
            interestsHeaderCell.paddingBottom = 10.0f;
            interestsHeaderCell.backgroundColor = new Color(76, 76, 76);

            if (!interests.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(interestsHeaderCell);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement4);
            }
            
            BlockLayout interestsCell = new BlockLayout();
            interestsCell.borderWidth = 0.0f;
            
            // The list is typed as List<?>, so each element is cast to app.cv.Interest. An element
            // of another type throws ClassCastException. Unlike achievements, a divider follows
            // every interest, the last one included.
            for (int i7 = 0; i7 < interests.size(); i7++) {
                Paragraph paragraph6 = new Paragraph("•  " + ((app.cv.Interest) interests.get(i7)).title, bodyFont);
                paragraph6.spacingBefore = 6.0f;
                paragraph6.spacingAfter = 8.0f;
                
                LineSeparator separator2 = new LineSeparator(1.0f, 100.0f, Color.DARK_GRAY, 0, 0.0f);
                interestsCell.addElement(paragraph6);
                interestsCell.addElement(separator2);
            }
            
            if (!interests.isEmpty()) {
                tableParameter.addCell(tableElement1);
                tableParameter.addCell(interestsCell);
                tableParameter.addCell(tableElement3);
                tableParameter.addCell(tableElement2B);
            }
            
            // Only after every row has been added is the sidebar table placed into its background
            // cell and wrapped as the left outer cell.
            leftBackground.addElement(tableParameter);
            BlockLayout tableA = new BlockLayout(leftBackground);
            
            // buildBody takes its data from the static resume field assigned at the top of this
            // method.
            BlockLayout tableB = buildBody();
            BlockLayout tableBContainer = new BlockLayout(tableB);

            tableBContainer.borderWidth = 0.0f;
            tableA.borderWidth = 0.0f;
            nameTablePageHandler.addCell(tableA);
            nameTablePageHandler.addCell(tableBContainer);
            
            // Adding the outer row renders both columns at once. Closing the document finishes the
            // PDF in the file.
            document.add(nameTablePageHandler);
            document.close();
            
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    
    /**
     * Builds the right-hand column as one cell around a single-column table. Each section cell is
     * built in full, then added only when its data is non-empty; the name cell is always added.
     */
    public static BlockLayout buildBody() throws DrawException {
        // Get data from resume model
        PersonalDetail personalDetail = resume.personalDetail;
        Profile profile = resume.profile;
        List<Experience> workExperiences = resume.experiences;
        List<Education> educations = resume.educations;
        List<Certification> certifications = resume.certifications;
        List<Project> projects = resume.projects;
        List<Reference> references = resume.references;
        
        // Outer body cell made by CellFactory with the argument 0; the section table is placed
        // into it at the end.
        BlockLayout bodyCell = CellFactory.createCell(0.0f);
        // One column, 350 points wide. The two-column tables inside the sections use widths that
        // sum to this same 350.
        RowLayout tableParameter = new RowLayout(1);
        tableParameter.setTotalWidth(350.0f);
        tableParameter.widthPercentage = 100.0f;
        
        // Name Section
        BlockLayout nameCell = new BlockLayout();
        nameCell.borderWidth = 1.0f;
        nameCell.setFixedHeight(126.0f);
        nameCell.paddingLeft = 24.0f;
        nameCell.paddingRight = 30.0f;
        nameCell.paddingTop = 0.0f;
        nameCell.borderWidth = 0.0f;
        
        // Uppercasing with Locale.ROOT gives the same letters whatever the device locale, so a
        // Turkish locale, for example, does not change how "i" is uppercased.
        Locale locale = Locale.ROOT;
        Chunk chunk = new Chunk(personalDetail.firstName.toUpperCase(locale), nameFont);
        chunk.setCharacterSpacing(6.0f);
        chunk.setTextRise(7.0f);
        
        Chunk chunk11 = new Chunk(personalDetail.lastName.toUpperCase(locale), nameFont);
        chunk11.setTextRise(17.0f);
        chunk11.setCharacterSpacing(8.0f);
        
        LineSeparator separator = new LineSeparator(3.0f, 8.0f, Color.BLACK, 0, 4.0f);
        Chunk chunk12 = new Chunk(profile.designation, accentFont);
        chunk12.setTextRise(-2.0f);
        
        // First and last names are separate chunks with different character spacing (6 and 8) and
        // text rise (7 and 17). Each one is added only when it is non-empty.
        if (!personalDetail.firstName.isEmpty()) {
            nameCell.addElement(chunk);
        }
        if (!personalDetail.lastName.isEmpty()) {
            nameCell.addElement(chunk11);
        }
        // The short separator and the designation go in together, so the separator never appears
        // without a job title under it.
        if (!profile.designation.isEmpty()) {
            nameCell.addElement(separator);
            nameCell.addElement(chunk12);
        }
        
        tableParameter.addCell(nameCell);
        
        // Objective Section
        BlockLayout objectiveCell = new BlockLayout();
        objectiveCell.borderWidth = 1.0f;
        objectiveCell.backgroundColor = new Color(76, 76, 76);
        
        Color internal = new Color(120, 120, 120);
        LineSeparator separator2 = new LineSeparator(3.0f, 8.0f, internal, 0, 0.0f);
        Color color = new Color(240, 240, 240);
        LineSeparator separator3 = new LineSeparator(1.0f, 100.0f, color, 0, -12.0f);
        objectiveCell.setFixedHeight(170.0f);
        objectiveCell.paddingLeft = 24.0f;
        objectiveCell.paddingRight = 30.0f;
        objectiveCell.paddingTop = 18.0f;
        objectiveCell.borderWidth = 0.0f;
        
        // The same chunk object is added many times below; the order of the added elements sets
        // the vertical arrangement of the heading, the divider and the paragraph.
        Chunk chunkA = z0_2.d(" ", 3.0f);
        Chunk chunk13 = new Chunk("CAREER OBJECTIVE", sectionFont);
        chunk13.setCharacterSpacing(2.0f);
        
        String objectiveTxt = profile.objective;
        
        Paragraph paragraph = new Paragraph(objectiveTxt, objectiveFont);
        paragraph.alignment = 3;
        
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(separator2);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(chunk13);
        objectiveCell.addElement(separator3);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(chunkA);
        objectiveCell.addElement(paragraph);
        
        // The cell is filled above whatever the objective's value, but the table gets it only when
        // the objective text is non-empty.
        if (!profile.objective.isEmpty()) {
            tableParameter.addCell(objectiveCell);
        }
        
        // Education Section
        BlockLayout educationCell = new BlockLayout();
        educationCell.borderWidth = 1.0f;
        
        LineSeparator separator4 = new LineSeparator(3.0f, 8.0f, Color.BLACK, 0, 0.0f);
        LineSeparator separator5 = new LineSeparator(1.0f, 100.0f, Color.BLACK, 0, -12.0f);
        
        LineSeparator separator6 = new LineSeparator(1.0f, 100.0f, Color.DARK_GRAY, 0, -12.0f);
        educationCell.paddingLeft = 24.0f;
        educationCell.paddingRight = 30.0f;
        educationCell.paddingTop = 18.0f;
        educationCell.borderWidth = 0.0f;
        
        Chunk chunkB = new Chunk(" ");
        chunkB.setLineHeight(2.0f);
        
        Chunk chunk17 = new Chunk("EDUCATION", titleFont);
        chunk17.setCharacterSpacing(2.0f);
        
        educationCell.addElement(separator4);
        educationCell.addElement(chunk17);
        
        RowLayout tableElement2 = ListBuilder.addAndCreateTable(educationCell, separator5, 2);
        tableElement2.widthPercentage = 100.0f;
        // 285 + 65 = 350, the body width: the title sits in the wide column and the date in the
        // narrow one.
        float[] educationWidths = {285.0f, 65.0f};
        tableElement2.setWidths(educationWidths);
        
        // Every entry adds four rows to the table: two spacer rows, a title and date row, and a
        // full-width row for the institute, with a divider after every entry but the last.
        for (int i = 0; i < educations.size(); i++) {
            Education education = educations.get(i);
            BlockLayout tableElement3 = new BlockLayout();
            BlockLayout tableElement4 = new BlockLayout();
            BlockLayout tableElement5 = new BlockLayout();
            
            // The detail cell spans both columns, so the institute text can use the full 350
            // points.
            tableElement3.colspan = 2;
            tableElement3.setPadding(0.0f);
            tableElement3.borderWidth = 0.0f;
            tableElement4.borderWidth = 0.0f;
            tableElement5.borderWidth = 0.0f;
            
            StringBuilder sb = new StringBuilder();
            // The dialogs store "Oct 2012", so the year is printed from index 4 on.
            CvListAdapter.appendSubstring(education.startDate, 4, sb, " - ");
            // An empty end date prints as "Present". A non-empty end date shorter than four
            // characters makes substring throw StringIndexOutOfBoundsException.
            String endDate = education.endDate.isEmpty() ? "Present" : education.endDate.substring(4);
            sb.append(endDate);
            
            Paragraph paragraph2 = new Paragraph(sb.toString(), dateFont);
            paragraph2.alignment = 1;
            paragraph2.setLeading(12.0f);
            
            // The date sits on a RGB 205,196,191 block; the date and title cells share a fixed
            // height of 17 points, so both halves of the row line up.
            tableElement5.backgroundColor = new Color(205, 196, 191);
            String degreeName = education.title;
            
            Paragraph paragraph3 = new Paragraph(degreeName, headingFont);
            paragraph3.setLeading(12.0f);
            
            String universityName = education.institute;

            Paragraph paragraph4 = new Paragraph(universityName, captionFont);
            tableElement5.setFixedHeight(17.0f);
            tableElement4.setFixedHeight(17.0f);
            tableElement4.setPadding(0.0f);
            tableElement5.setPadding(0.0f);
            
            tableElement4.addElement(paragraph3);
            tableElement5.addElement(paragraph2);
            tableElement3.addElement(paragraph4);
            
            if (i != educations.size() - 1) {
                tableElement3.addElement(separator6);
            }
            
            // One 12-point spacer cell spanning both columns, added twice, gives two spacer rows:
            // 24 points between entries.
            BlockLayout educationSpacer = new BlockLayout();
            educationSpacer.colspan = 2;
            
            Chunk chunkC = new Chunk(" ");
            educationSpacer.addElement(chunkC);
            educationSpacer.borderWidth = 0.0f;
            educationSpacer.setFixedHeight(12.0f);
            
            // Cell order matters. The two spanning spacers fill two rows, title and date share the
            // next row, and the spanning detail cell takes a row of its own.
            tableElement2.addCell(educationSpacer);
            tableElement2.addCell(educationSpacer);
            tableElement2.addCell(tableElement4);
            tableElement2.addCell(tableElement5);
            tableElement2.addCell(tableElement3);
        }

        educationCell.addElement(tableElement2);

        // Only add education section if there are educations
        if (!educations.isEmpty()) {
            tableParameter.addCell(educationCell);
        }
            
        // Work Experience Section
        BlockLayout experienceCell = new BlockLayout();
        experienceCell.borderWidth = 1.0f;
        
        LineSeparator experienceTitleSeparator = new LineSeparator(3.0f, 8.0f, Color.BLACK, 0, 0.0f);
        LineSeparator separator7 = new LineSeparator(1.0f, 100.0f, Color.BLACK, 0, -12.0f);
        LineSeparator separator8 = new LineSeparator(1.0f, 100.0f, Color.DARK_GRAY, 0, -12.0f);
        experienceCell.paddingLeft = 24.0f;
        experienceCell.paddingRight = 30.0f;
        experienceCell.paddingTop = 18.0f;
        experienceCell.borderWidth = 0.0f;
        
        Chunk chunkD = new Chunk(" ");
        chunkD.setLineHeight(2.0f);
        
        Chunk chunk18 = new Chunk(" ");
        chunk18.setLineHeight(14.0f);
        
        Chunk chunk19 = new Chunk("WORK EXPERIENCE", titleFont);
        chunk19.setCharacterSpacing(2.0f);
        
        // A 14-point line-height chunk, the short separator, the heading and a thin full-width
        // divider, in that order, form the section head.
        experienceCell.addElement(chunk18);
        experienceCell.addElement(experienceTitleSeparator);
        experienceCell.addElement(chunk19);
        experienceCell.addElement(separator7);
        
        // This table is created directly and the divider is added to the cell above, whereas
        // education gets both through ListBuilder.
        RowLayout tableParameterE = new RowLayout(2);
        tableParameterE.widthPercentage = 100.0f;
        float[] experienceWidths = {285.0f, 65.0f};
        tableParameterE.setWidths(experienceWidths);
        
        for (int i2 = 0; i2 < workExperiences.size(); i2++) {
            Experience experience = workExperiences.get(i2);
            BlockLayout experienceDetailCell = new BlockLayout();
            BlockLayout experienceTitleCell = new BlockLayout();
            BlockLayout experienceDateCell = new BlockLayout();
            
            experienceDetailCell.colspan = 2;
            experienceDetailCell.setPadding(0.0f);
            experienceDetailCell.borderWidth = 0.0f;
            experienceTitleCell.borderWidth = 0.0f;
            experienceDateCell.borderWidth = 0.0f;
            
            StringBuilder sb2 = new StringBuilder();
            
            CvListAdapter.appendSubstring(experience.startDate, 4, sb2, " - ");
            // Same date rule as education: the year from index 4, with an empty end date shown as
            // "Present".
            String endDate2 = experience.endDate.isEmpty() ? "Present" : experience.endDate.substring(4);
            sb2.append(endDate2);
            
            Paragraph paragraph5 = new Paragraph(sb2.toString(), dateFont);
            paragraph5.alignment = 1;
            paragraph5.setLeading(12.0f);
            
            experienceDateCell.backgroundColor = new Color(205, 196, 191);
            String position = experience.designation;
            
            Paragraph paragraph6 = new Paragraph(position, headingFont);
            paragraph6.setLeading(12.0f);
            
            String company = experience.company;
            Paragraph paragraph7 = new Paragraph(company, captionFont);
            paragraph7.setLeading(12.0f);
            
            String description = experience.description;
            // The description gets 8 points of space before it, which separates it from the
            // company line in the same cell.
            Paragraph paragraph8 = new Paragraph(description, bodyFont);
            paragraph8.spacingBefore = 8.0f;
            
            experienceDateCell.setFixedHeight(17.0f);
            experienceTitleCell.setFixedHeight(17.0f);
            experienceTitleCell.setPadding(0.0f);
            experienceDateCell.setPadding(0.0f);
            
            experienceTitleCell.addElement(paragraph6);
            experienceDateCell.addElement(paragraph5);
            experienceDetailCell.addElement(paragraph7);
            experienceDetailCell.addElement(paragraph8);
            
            // A divider follows every experience except the last, so the section ends without a
            // trailing line.
            if (i2 != workExperiences.size() - 1) {
                experienceDetailCell.addElement(separator8);
            }
            
            // A fresh 12-point spacer for each entry, added twice before the title row, as in
            // education.
            BlockLayout experienceSpacer = new BlockLayout();
            experienceSpacer.colspan = 2;
            experienceSpacer.addElement(new Chunk(" "));
            experienceSpacer.borderWidth = 0.0f;
            experienceSpacer.setFixedHeight(12.0f);
            
            tableParameterE.addCell(experienceSpacer);
            tableParameterE.addCell(experienceSpacer);
            tableParameterE.addCell(experienceTitleCell);
            tableParameterE.addCell(experienceDateCell);
            tableParameterE.addCell(experienceDetailCell);
        }
        
        experienceCell.addElement(tableParameterE);

        // Only add work experience section if there are work experiences
        if (!workExperiences.isEmpty()) {
            tableParameter.addCell(experienceCell);
        }
            
        // Projects Section
        BlockLayout projectCell = new BlockLayout();
        projectCell.borderWidth = 1.0f;
        
        LineSeparator separator9 = new LineSeparator(3.0f, 8.0f, Color.BLACK, 0, 0.0f);
        LineSeparator separator10 = new LineSeparator(1.0f, 100.0f, Color.BLACK, 0, -12.0f);
        
        LineSeparator separator11 = new LineSeparator(1.0f, 100.0f, Color.DARK_GRAY, 0, -12.0f);
        projectCell.paddingLeft = 24.0f;
        projectCell.paddingRight = 30.0f;
        projectCell.paddingTop = 18.0f;
        projectCell.borderWidth = 0.0f;
        
        Chunk chunkE = new Chunk(" ");
        chunkE.setLineHeight(2.0f);
        
        Chunk chunk20 = new Chunk(" ");
        chunk20.setLineHeight(14.0f);
        
        Chunk chunk21 = new Chunk("PROJECT", titleFont);
        chunk21.setCharacterSpacing(2.0f);
        
        // chunk20 is added again before every project, so the same 14-point line-height chunk
        // spaces the head and each entry.
        projectCell.addElement(chunk20);
        projectCell.addElement(separator9);
        projectCell.addElement(chunk21);
        projectCell.addElement(separator10);
        
        for (int i3 = 0; i3 < projects.size(); i3++) {
            Project project = projects.get(i3);
            String projectTitle = project.title;
            
            Paragraph paragraph9 = new Paragraph(projectTitle, headingFont);
            paragraph9.spacingBefore = 10.0f;
            
            String projectLink = project.link;
            Paragraph paragraph10 = new Paragraph(projectLink, linkFont);
            paragraph10.spacingBefore = 0.0f;
            
            String description2 = project.detail;
            Paragraph paragraph11d = new Paragraph(description2, bodyFont);
            paragraph11d.spacingBefore = 2.0f;
            
            projectCell.addElement(chunk20);
            projectCell.addElement(paragraph9);
            
            // The link paragraph is skipped for an empty link, so the description follows the
            // title directly.
            if (!project.link.isEmpty()) {
                projectCell.addElement(paragraph10);
            }
            projectCell.addElement(paragraph11d);
            
            // Projects get a divider only between entries, never after the last.
            if (i3 != projects.size() - 1) {
                projectCell.addElement(separator11);
            }
        }
        
        // Only add projects section if there are projects
        if (!projects.isEmpty()) {
            tableParameter.addCell(projectCell);
        }
            
        // Certifications Section
        BlockLayout certificationCell = new BlockLayout();
        certificationCell.borderWidth = 1.0f;
        
        LineSeparator certificationTitleSeparator = new LineSeparator(3.0f, 8.0f, Color.BLACK, 0, 0.0f);
        LineSeparator separator12 = new LineSeparator(1.0f, 100.0f, Color.BLACK, 0, -12.0f);
        LineSeparator separator13 = new LineSeparator(1.0f, 100.0f, Color.DARK_GRAY, 0, -12.0f);
        certificationCell.paddingLeft = 24.0f;
        certificationCell.paddingRight = 30.0f;
        certificationCell.paddingTop = 18.0f;
        certificationCell.borderWidth = 0.0f;
        
        Chunk chunkF1 = z0_2.d(" ", 14.0f);
        
        Chunk chunk14 = new Chunk("CERTIFICATION", titleFont);
        chunk14.setCharacterSpacing(2.0f);
        
        certificationCell.addElement(chunkF1);
        certificationCell.addElement(certificationTitleSeparator);
        certificationCell.addElement(chunk14);
        certificationCell.addElement(separator12);
        
        RowLayout tableParameterF1 = new RowLayout(2);
        tableParameterF1.widthPercentage = 100.0f;
        float[] certificationWidths = {285.0f, 65.0f};
        tableParameterF1.setWidths(certificationWidths);
        
        // Each certification date goes through substring(4) unconditionally, so every date must
        // have at least four characters; an empty or shorter date throws
        // StringIndexOutOfBoundsException and writePdf rethrows it.
        for (int i4 = 0; i4 < certifications.size(); i4++) {
            Certification certification = certifications.get(i4);
            BlockLayout certificationDetailCell = new BlockLayout();
            BlockLayout certificationTitleCell = new BlockLayout();
            BlockLayout certificationDateCell = new BlockLayout();
            
            certificationDetailCell.colspan = 2;
            certificationDetailCell.setPadding(0.0f);
            certificationDetailCell.borderWidth = 0.0f;
            certificationTitleCell.borderWidth = 0.0f;
            certificationDateCell.borderWidth = 0.0f;
            
            // A certification has one date, its year printed from index 4 on with no "Present"
            // fallback.
            String certificationDate = certification.date.substring(4);

            Paragraph paragraph12 = new Paragraph(certificationDate, dateFont);
            paragraph12.alignment = 1;
            paragraph12.setLeading(12.0f);
            
            certificationDateCell.backgroundColor = new Color(205, 196, 191);
            String certificationTitle = certification.name;
            
            Paragraph paragraph13 = new Paragraph(certificationTitle, headingFont);
            paragraph13.setLeading(12.0f);
            
            String certificationIssuer = certification.organization;
            Paragraph paragraph14 = new Paragraph(certificationIssuer, captionFont);
            certificationDateCell.setFixedHeight(17.0f);
            certificationTitleCell.setFixedHeight(17.0f);
            certificationTitleCell.setPadding(0.0f);
            certificationDateCell.setPadding(0.0f);
            
            certificationTitleCell.addElement(paragraph13);
            certificationDateCell.addElement(paragraph12);
            certificationDetailCell.addElement(paragraph14);
            
            if (i4 != certifications.size() - 1) {
                certificationDetailCell.addElement(separator13);
            }
            
            BlockLayout certificationSpacer = new BlockLayout();
            certificationSpacer.colspan = 2;
            certificationSpacer.addElement(new Chunk(" "));
            certificationSpacer.borderWidth = 0.0f;
            certificationSpacer.setFixedHeight(12.0f);
            
            tableParameterF1.addCell(certificationSpacer);
            tableParameterF1.addCell(certificationSpacer);
            tableParameterF1.addCell(certificationTitleCell);
            tableParameterF1.addCell(certificationDateCell);
            tableParameterF1.addCell(certificationDetailCell);
        }
        
        certificationCell.addElement(tableParameterF1);

        // Only add certifications section if there are certifications
        if (!certifications.isEmpty()) {
            tableParameter.addCell(certificationCell);
        }
            
        // References Section
        BlockLayout referenceCell = new BlockLayout();
        referenceCell.borderWidth = 1.0f;
        
        LineSeparator referenceTitleSeparator = new LineSeparator(3.0f, 8.0f, Color.BLACK, 0, 0.0f);
        LineSeparator separator14 = new LineSeparator(1.0f, 100.0f, Color.BLACK, 0, -12.0f);
        LineSeparator separator15 = new LineSeparator(1.0f, 100.0f, Color.DARK_GRAY, 0, -14.0f);
        referenceCell.paddingLeft = 24.0f;
        referenceCell.paddingRight = 30.0f;
        referenceCell.paddingTop = 18.0f;
        referenceCell.borderWidth = 0.0f;
        
        Chunk chunkG1 = z0_2.d(" ", 14.0f);
        
        Chunk chunk15 = new Chunk("REFERENCE", titleFont);
        chunk15.setCharacterSpacing(2.0f);
        
        referenceCell.addElement(chunkG1);
        referenceCell.addElement(referenceTitleSeparator);
        referenceCell.addElement(chunk15);
        referenceCell.addElement(separator14);
        // setPadding is called after the individual paddings above, so any padding it sets
        // replaces the earlier values for this cell.
        referenceCell.setPadding(24.0f);
        
        // 168 + 14 + 168 = 350: two equal card columns with a 14-point gap between them.
        RowLayout tableParameterG1 = new RowLayout(3);
        tableParameterG1.widthPercentage = 100.0f;
        float[] referenceWidths = {168.0f, 14.0f, 168.0f};
        tableParameterG1.setWidths(referenceWidths);
        
        // Spacer cells lead each card row: 32 points before the first row and 24 points before
        // each later one.
        BlockLayout firstRowSpacer = new BlockLayout();
        firstRowSpacer.borderWidth = 0.0f;
        firstRowSpacer.setFixedHeight(32.0f);
        
        BlockLayout firstRowGap = new BlockLayout();
        firstRowGap.borderWidth = 0.0f;
        
        BlockLayout firstRowEnd = new BlockLayout();
        firstRowEnd.borderWidth = 0.0f;
        
        BlockLayout rowSpacer = new BlockLayout();
        rowSpacer.borderWidth = 0.0f;
        rowSpacer.setFixedHeight(24.0f);
        
        BlockLayout rowGap = new BlockLayout();
        rowGap.borderWidth = 0.0f;
        
        BlockLayout rowEnd = new BlockLayout();
        rowEnd.borderWidth = 0.0f;
        
        // References are laid out two per row
        for (int i5 = 0; i5 < references.size(); i5 += 2) {
            Reference reference;
            
            // Each pass first adds a full row of three spacer cells, taller on the first pass.
            if (i5 == 0) {
                tableParameterG1.addCell(firstRowSpacer);
                tableParameterG1.addCell(firstRowGap);
                tableParameterG1.addCell(firstRowEnd);
            } else {
                tableParameterG1.addCell(rowSpacer);
                tableParameterG1.addCell(rowGap);
                tableParameterG1.addCell(rowEnd);
            }
            
            // An odd count leaves the last pass with no partner, so a Reference with empty fields
            // is made up. Its empty name makes the right-hand slot an empty cell below.
            if (references.size() > i5 + 1) {
                reference = references.get(i5 + 1);
            } else {
                reference = new Reference(0, 0, "", "", "", "", "");
            }
            
            Reference reference2 = references.get(i5);
            // Both cards share the RGB 205,196,191 background, 10-point side padding and a fixed
            // height of 110 points, so text beyond that height is not given more room.
            BlockLayout leftReferenceCell = new BlockLayout();
            leftReferenceCell.borderWidth = 0.0f;
            leftReferenceCell.backgroundColor = new Color(205, 196, 191);
            leftReferenceCell.paddingTop = 8.0f;
            leftReferenceCell.paddingBottom = 10.0f;
            leftReferenceCell.paddingRight = 10.0f;
            leftReferenceCell.paddingLeft = 10.0f;
            leftReferenceCell.setFixedHeight(110.0f);
            
            BlockLayout rightReferenceCell = new BlockLayout();
            rightReferenceCell.borderWidth = 0.0f;
            rightReferenceCell.backgroundColor = new Color(205, 196, 191);
            rightReferenceCell.paddingTop = 8.0f;
            rightReferenceCell.paddingBottom = 10.0f;
            rightReferenceCell.paddingLeft = 10.0f;
            rightReferenceCell.paddingRight = 10.0f;
            rightReferenceCell.setFixedHeight(110.0f);
            
            BlockLayout emptyReferenceCell = new BlockLayout();
            emptyReferenceCell.borderWidth = 0.0f;
            
            String referenceName = reference2.name;
            Paragraph paragraph15 = new Paragraph(referenceName, headingFont);
            
            String referenceDesignation = reference2.designation;
            Paragraph paragraph16 = new Paragraph(referenceDesignation, bodyFont);
            
            String referencePhone = reference2.phone;
            String referencePhoneCode = reference2.countryCode;
            // The phone line joins label, country code and number with single spaces: code "44"
            // and phone "123" give "Phone: 44 123".
            String combined = "Phone: " + referencePhoneCode + " " + referencePhone;
            Paragraph paragraph17 = new Paragraph(combined, italicFont);
            paragraph17.spacingBefore = 24.0f;
            
            String emailStr = "Email: " + reference2.email;
            Paragraph paragraph18 = new Paragraph(emailStr, italicFont);
            
            String referenceName2 = reference.name;
            Paragraph paragraph19 = new Paragraph(referenceName2, headingFont);
            
            String referenceDesignation2 = reference.designation;
            Paragraph paragraph20 = new Paragraph(referenceDesignation2, bodyFont);
            
            String referencePhone2 = reference.phone;
            String referencePhoneCode2 = reference.countryCode;
            String combined2 = "Phone: " + referencePhoneCode2 + " " + referencePhone2;
            Paragraph paragraph21 = new Paragraph(combined2, italicFont);
            paragraph21.spacingBefore = 24.0f;
            
            String emailStr2 = "Email: " + reference.email;
            Paragraph paragraph22 = new Paragraph(emailStr2, italicFont);
            
            leftReferenceCell.addElement(paragraph15);
            leftReferenceCell.addElement(paragraph16);
            // The same separator object is added to both cards of the row.
            leftReferenceCell.addElement(separator15);
            leftReferenceCell.addElement(paragraph17);
            leftReferenceCell.addElement(paragraph18);
            rightReferenceCell.addElement(paragraph19);
            rightReferenceCell.addElement(paragraph20);
            rightReferenceCell.addElement(separator15);
            rightReferenceCell.addElement(paragraph21);
            rightReferenceCell.addElement(paragraph22);
            
            tableParameterG1.addCell(leftReferenceCell);
            // firstRowGap serves as the middle gap of every card row, not only the first spacer
            // row.
            tableParameterG1.addCell(firstRowGap);
            
            // The right card is replaced by an empty cell whenever its name is empty. That covers
            // the made-up placeholder and any real reference with no name.
            if (reference.name.isEmpty()) {
                tableParameterG1.addCell(emptyReferenceCell);
            } else {
                tableParameterG1.addCell(rightReferenceCell);
            }
        }
        
        referenceCell.addElement(tableParameterG1);

        // Only add references section if there are references
        if (!references.isEmpty()) {
            tableParameter.addCell(referenceCell);
        }
        
        // Sections are stacked in a fixed order (name, objective, education, experience, projects,
        // certifications, references), and writePdf wraps the result as the right outer cell.
        bodyCell.addElement(tableParameter);
        return bodyCell;
    }

    // Rethrows any throwable unchanged, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast does nothing at run time, so the original throwable
        // leaves the method unchanged. The RuntimeException return type is what lets writePdf
        // write "throw rethrow(th)" as a statement.
        throw (T) thrown;
    }
}
