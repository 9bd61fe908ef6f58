/*
 * Builds a two-column résumé PDF from a CvTemplateModel and writes it to the given file.
 * writeResume stores the model in the static resumeData and prepares the output file. It then
 * assembles a five-column root table. Its second column holds the photo, contact lines, objective,
 * skills, languages, interests and references. Its fourth column holds the name header, then
 * education, experience, projects, achievements and certifications. Each section is built into
 * cells first and reaches its column table only when its source data is non-empty, and any failure
 * leaves through rethrow without being wrapped.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.widget.y0;
import androidx.appcompat.widget.z0_2;
import androidx.fragment.app.e0_2;

import com.talrenix.resumebuilder.professionalcv.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import app.cv.Achievement;
import app.cv.Certification;
import app.cv.CvTemplateModel;
import app.cv.Education;
import app.cv.Experience;
import app.cv.Interest;
import app.cv.Language;
import app.cv.Portfolio;
import app.cv.Profile;
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;

import app.resume.paint.BackgroundImageShape;

import blocks.BlockFactory;
import cells.CellFactory;

import ka.BaseColor;
import ka.Chunk;
import ka.Document;
import ka.Font;
import ka.Image;
import ka.ImgTemplate;
import ka.PageSize;
import ka.Paragraph;
import ka.Phrase;

import layout.SectionLayout;

import ta.LineSeparator;

import qa.PdfPCell;
import qa.PdfPTable;
import qa.PdfTemplate;
import qa.PdfWriter;

import tables.TableRows;

import app.pdf.UiHelper;

/**
 * Holds no instance state; all work happens in the static writeResume, which reads the static
 * model field and the shared fonts and dividers declared at the bottom.
 */
public class ResumePdfWriter2 {
    /**
     * Set at the start of each writeResume call and read by every section instead of the data
     * parameter, so during a call it holds whatever model the most recent call stored.
     */
    public static CvTemplateModel resumeData;

    /**
     * Expects every string read here (names, contact fields, imageUri, objective, designation,
     * dates) and every list in the model to be non-null, because each is checked with isEmpty,
     * iterated or concatenated directly; a null raises NullPointerException, which leaves through
     * rethrow like any other failure.
     */
    public static void writeResume(Context ctx, File outFile, CvTemplateModel data) {
        try {
            // Assigned before anything else so that all later reads of resumeData in this call see
            // this call's model.
            resumeData = data;

            File parent = outFile.getParentFile();
            // FileOutputStream does not create missing directories, so they are made here; if
            // mkdirs fails, the FileOutputStream constructor below throws FileNotFoundException
            // and the write stops.
            if (parent != null && !parent.exists()) parent.mkdirs();
            // An existing file is left in place here; opening a FileOutputStream on it without
            // append mode truncates it, so old content is replaced rather than extended.
            if (!outFile.exists()) outFile.createNewFile();
            Document doc = new Document(PageSize.a, 0.0F, 0.0F, 20.0F, 40.0F);
            // The writer is created from doc and the stream on outFile; its B() later supplies the
            // photo template, so it must exist before the photo section runs.
            PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(outFile));

            // Background shapes
            writer.setPageEvent(new BackgroundImageShape(ctx));
            // Runs after the page event is registered and before any cell is passed to doc.d at
            // the very end.
            doc.b();

            // Body

            PdfPTable root = new PdfPTable(5);
            root.M = false;
            root.G = true;
            // Five entries, one per column of root, summing to 24 + 220 + 14 + 318 + 24 = 600; the
            // 220 and 318 entries sit in the positions named col1 and col3, which receive leftCell
            // and rightCell at the end.
            root.L(new float[]{24f, 220f, 14f, 318f, 24f});
            // col0, col2 and col4 never receive content; they only get x set to zero before being
            // passed to root.
            PdfPCell col0 = new PdfPCell();
            PdfPCell col2 = new PdfPCell();
            PdfPCell col4 = new PdfPCell();
            PdfPCell leftCell = CellFactory.create(0.0F);
            // leftCellTable collects every left-column block in the order its a method is called,
            // and is given to leftCell only once all left sections are done.
            PdfPTable leftCellTable = new PdfPTable(1);
            leftCellTable.A = 100.0F;

            //region  PHOTO
            PdfPCell imageRow;
            // An empty imageUri means no photo, and the row becomes an empty cell that still gets
            // the same four settings below; a non-empty value is opened as a file path, so a
            // missing file throws FileNotFoundException and aborts the whole write.
            if (!resumeData.personalDetail.imageUri.isEmpty()) {
                // BitmapFactory.decodeStream returns null when the file holds no decodable image;
                // the result goes straight to PdfImageHelper.
                Bitmap bmpResult = BitmapFactory.decodeStream(new FileInputStream(resumeData.personalDetail.imageUri));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The bitmap becomes a document Image through PdfImageHelper with a fresh
                // ByteArrayOutputStream as buffer; every icon below repeats this pattern with its
                // own stream.
                Image image = PdfImageHelper.encodeBitmap(bmpResult, Bitmap.CompressFormat.PNG, 100, stream);
                image.P(200.0F, 200.0F);
                // w and h are read only after image.P(200.0F, 200.0F) runs, and the same pair
                // sizes both the template and the drawing call that follows.
                float w = image.R;
                float h = image.S;
                // The template is created with the image's w and h, so the clip rectangle set on
                // it next uses exactly those bounds.
                PdfTemplate temp = writer.B().H(w, h);

                // Clip the photo to the template bounds
                temp.J(0.0F, 0.0F, w, h);
                temp.B();
                temp.a0();

                // The image is drawn only after the three clip calls, passing the same w and h
                // that created the template.
                temp.h(image, w, 0.0F, 0.0F, h, 0.0F, 0.0F);

                // The template, not the raw Image, becomes the cell content, so the clipped
                // drawing is what the cell carries.
                imageRow = new PdfPCell(new ImgTemplate(temp), false);
            } else {
                imageRow = new PdfPCell();
            }
            imageRow.x = 0.0F;
            imageRow.L(0.0F);
            imageRow.J = 32.0F;
            imageRow.K(160.0F);
            // Photo and empty cell alike are the first thing passed to leftCellTable, so every
            // later left section follows them.
            leftCellTable.a(imageRow);

            //endregion

            //region CONTACT
            {
                // headerRow is joined with the contact table through SectionLayout.nestTable
                // below, and is itself passed to leftCellTable right after the returned cell.
                PdfPCell headerRow = new PdfPCell();
                android.support.v4.media.c_2.c(headerRow, 10.0F);
                headerRow.L = 24.0F;
                headerRow.x = 0.0F;

                PdfPTable contactRow = new PdfPTable(2);
                // The two entries line up with the two cells passed per contact line, the icon
                // cell first and the text cell second.
                contactRow.L(new float[]{0.6f, 5f});

                //region Phone
                Bitmap phnBody = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.phone12);
                ByteArrayOutputStream streamPhnBody = new ByteArrayOutputStream();
                Image phnImg = PdfImageHelper.encodeBitmap(phnBody, Bitmap.CompressFormat.PNG, 100, streamPhnBody);

                // Every contact icon goes through BlockFactory.create with 12.0F, 12.0F and the
                // same Image passed twice, and its text cell is then obtained from e0_2.c given
                // that icon cell.
                PdfPCell imgRowPhone = BlockFactory.create(phnImg, 12.0F, 12.0F, phnImg, false);
                PdfPCell phnRow = e0_2.c(imgRowPhone, 0.0F);
                imgRowPhone.x = 0.0F;
                phnRow.x = 0.0F;
                // Phone text is country code, a space, then the number, e.g. "+1" and "5550100"
                // give "+1 5550100"; an empty country code leaves a leading space.
                Phrase phnBodyParagraph = new Paragraph(resumeData.personalDetail.countryCode + " " + resumeData.personalDetail.phone, bodyFont);
                phnBodyParagraph.H(9.0F);
                phnRow.D(phnBodyParagraph);
                phnRow.L(0.0F);
                phnRow.L = 2.0F;
                imgRowPhone.L = 0.0F;
                //endregion Phone

                //region EMAIL
                Bitmap emailBody = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.email12);
                ByteArrayOutputStream streamEmailBody = new ByteArrayOutputStream();

                Image emailImg = PdfImageHelper.encodeBitmap(emailBody, Bitmap.CompressFormat.PNG, 100, streamEmailBody);
                PdfPCell imgRowEmail = BlockFactory.create(emailImg, 12.0F, 12.0F, emailImg, false);
                PdfPCell emailRow = e0_2.c(imgRowEmail, 0.0F);
                imgRowEmail.x = 0.0F;
                Phrase emailBodyParagraph = new Paragraph(resumeData.personalDetail.email, bodyFont);
                // Email passes 1.0F to H, while phone, address and portfolio paragraphs pass 9.0F;
                // each contact entry sets its own values, so changing one leaves the others as
                // they are.
                emailBodyParagraph.H(1.0F);
                emailRow.D(emailBodyParagraph);
                emailRow.x = 0.0F;
                emailRow.L(0.0F);
                imgRowEmail.L = 8.0F;
                emailRow.L = 16.0F;
                //endregion

                //region Address
                Bitmap addrBody = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.address12);
                ByteArrayOutputStream streamAddrBody = new ByteArrayOutputStream();
                Image addrImg = PdfImageHelper.encodeBitmap(addrBody, Bitmap.CompressFormat.PNG, 100, streamAddrBody);
                PdfPCell imgRowAddr = BlockFactory.create(addrImg, 12.0F, 12.0F, addrImg, false);

                PdfPCell addrRow = e0_2.c(imgRowAddr, 0.0F);
                imgRowAddr.x = 0.0F;
                addrRow.x = 0.0F;
                Phrase addrBodyParagraph = new Paragraph(resumeData.personalDetail.address, bodyFont);
                addrBodyParagraph.H(9.0F);
                addrRow.D(addrBodyParagraph);
                addrRow.L(0.0F);
                // The address pair uses 10 on the text cell and 8 on the icon, matching portfolio
                // entries; email uses 16 and 8, phone 2 and 0.
                addrRow.L = 10.0F;
                imgRowAddr.L = 8.0F;
                //endregion

                contactRow.A = 100.0F;
                // Lines are passed in a fixed order: phone, email, each portfolio, then address,
                // and each contributes its icon and text cell only when its field is non-empty;
                // all pairs are built beforehand regardless, so their drawables are decoded even
                // for lines that are skipped.
                if (!resumeData.personalDetail.phone.isEmpty()) {
                    contactRow.a(imgRowPhone);
                    contactRow.a(phnRow);
                }

                if (!resumeData.personalDetail.email.isEmpty()) {
                    contactRow.a(imgRowEmail);
                    contactRow.a(emailRow);
                }

                // One icon-and-text pair per portfolio entry, in list order; the portfolio
                // drawable is decoded afresh on every pass, so ten entries decode it ten times.
                for (int a = 0; a < resumeData.portfolios.size(); a++) {
                    Portfolio portfolio = resumeData.portfolios.get(a);
                    //region Portfolio
                    Bitmap portBody = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.portfolio12);
                    ByteArrayOutputStream streamPortBody = new ByteArrayOutputStream();
                    Image portImg = PdfImageHelper.encodeBitmap(portBody, Bitmap.CompressFormat.PNG, 100, streamPortBody);

                    PdfPCell imgRowPort = BlockFactory.create(portImg, 12.0F, 12.0F, portImg, false);
                    PdfPCell portRow = e0_2.c(imgRowPort, 0.0F);
                    imgRowPort.x = 0.0F;
                    portRow.x = 0.0F;
                    // The link is set as plain text in bodyFont, not in linkFont.
                    Phrase portBodyParagraph = new Paragraph(portfolio.link, bodyFont);
                    portBodyParagraph.H(9.0F);
                    portRow.D(portBodyParagraph);
                    portRow.L(0.0F);
                    portRow.L = 10.0F;
                    imgRowPort.L = 8.0F;
                    //endregion Portfolio
                    if (!resumeData.portfolios.isEmpty()) {
                        contactRow.a(imgRowPort);
                        contactRow.a(portRow);
                    }
                }

                if (!resumeData.personalDetail.address.isEmpty()) {
                    contactRow.a(imgRowAddr);
                    contactRow.a(addrRow);
                }

                // contactRow and headerRow go through SectionLayout.nestTable, and the returned
                // cell is what is passed to leftCellTable first.
                PdfPCell contactSpace = SectionLayout.nestTable(headerRow, contactRow);
                contactSpace.x = 0.0F;
                contactSpace.K(12.0F);
                // The block appears if any of phone, email or address is non-empty or at least one
                // portfolio exists; e.g. a model with only an address yields a contact block with
                // a single line. contactSpace goes in before headerRow, the same order every
                // section below uses.
                if (!resumeData.personalDetail.phone.isEmpty() || !resumeData.personalDetail.email.isEmpty() || !resumeData.personalDetail.address.isEmpty() || !resumeData.portfolios.isEmpty()) {
                    leftCellTable.a(contactSpace);
                    leftCellTable.a(headerRow);
                }

            }
            //endregion

            {

                //region  OBJECTIVE
                {
                    // The objective cell is assembled in full first, and the spacer plus cell are
                    // passed to leftCellTable only when the objective text is non-empty.
                    Profile profile = resumeData.profile;

                    PdfPCell heading = new PdfPCell();
                    android.support.v4.media.c_2.c(heading, 10.0F);
                    heading.x = 0.0F;
                    // Every section title string starts with two spaces of its own.
                    Chunk headingChar = new Chunk("  OBJECTIVE", sectionFont);
                    // Objective and all five right-column sections build their title through
                    // TaggedParagraphs.create with "GENERICTAG" and "roundRectangle", while
                    // skills, languages, interests and references use HeadingParagraphs.create;
                    // both pass 20.0F.
                    Paragraph headingCharParagraph = TaggedParagraphs.create(headingChar, "GENERICTAG", "roundRectangle", headingChar, 20.0F);
                    headingCharParagraph.z = 6.0F;
                    headingCharParagraph.u = 0;
                    Paragraph subHeading = new Paragraph(profile.objective, bodyFont);
                    subHeading.y = 12.0F;
                    subHeading.z = 12.0F;
                    // Content order in the cell is divider, title, then objective text;
                    // thickDivider is one shared static instance, added to every titled section.
                    heading.D(thickDivider);
                    heading.D(headingCharParagraph);
                    heading.D(subHeading);
                    PdfPCell spaceRow3 = new PdfPCell();
                    spaceRow3.x = 0.0F;
                    spaceRow3.K(12.0F);
                    if (!profile.objective.isEmpty()) {
                        leftCellTable.a(spaceRow3);
                        leftCellTable.a(heading);
                    }

                }
                //endregion

                //region  SKILLS
                {
                    // Skills, languages and interests share one shape: the title is added only
                    // while processing index 0, so it appears once before the first item, and an
                    // empty list leaves the cell untitled, though such a cell is never passed on.
                    List<Skill> objs = resumeData.skills;
                    PdfPCell heading = new PdfPCell();
                    android.support.v4.media.a_2.c(heading);
                    heading.x = 0.0F;
                    heading.L(10.0F);
                    for (int a = 0; a < objs.size(); a++) {
                        Skill obj = objs.get(a);

                        if (a == 0) {
                            Chunk headingChar = new Chunk("  SKILLS", sectionFont);
                            Paragraph headingCharParagraph = HeadingParagraphs.create(headingChar, 20.0F);
                            headingCharParagraph.z = 6.0F;
                            headingCharParagraph.u = 0;

                            heading.D(thickDivider);
                            heading.D(headingCharParagraph);
                        }
                        Chunk bulletPoint = new Chunk("-   ", subtitleFont);
                        Chunk subDesignation = new Chunk(obj.title, bodyFont);
                        // Each item joins a dash bullet and the title through
                        // UiHelper.createFieldRow with 8f, passing subDesignation both first and
                        // last.
                        Paragraph paragraph = UiHelper.createFieldRow(subDesignation, 8f, bulletPoint, subDesignation);
                        // Skills set y to 6.0F, while languages and interests set 4.0F on each
                        // item paragraph.
                        paragraph.y = 6.0F;
                        heading.D(paragraph);

                    }
                    PdfPCell spaceRow4 = new PdfPCell();
                    spaceRow4.x = 0.0F;
                    spaceRow4.K(12.0F);
                    // The spacer goes in before the section cell, and both are skipped together
                    // for an empty list.
                    if (!objs.isEmpty()) {
                        leftCellTable.a(spaceRow4);
                        leftCellTable.a(heading);
                    }

                }
                //endregion

                //region  LANGUAGES
                {
                    List<Language> objs = resumeData.languages;
                    PdfPCell heading = new PdfPCell();
                    android.support.v4.media.a_2.c(heading);
                    heading.x = 0.0F;
                    heading.L(10.0F);
                    for (int a = 0; a < objs.size(); a++) {
                        Language obj = objs.get(a);

                        if (a == 0) {
                            Chunk headingChar = new Chunk("  LANGUAGES", sectionFont);
                            Paragraph headingCharParagraph = HeadingParagraphs.create(headingChar, 20.0F);
                            headingCharParagraph.z = 6.0F;
                            headingCharParagraph.u = 0;

                            heading.D(thickDivider);
                            heading.D(headingCharParagraph);
                        }
                        Chunk bulletPoint = new Chunk("-   ", subtitleFont);
                        Chunk subDesignation = new Chunk(obj.title, bodyFont);
                        Paragraph paragraph = UiHelper.createFieldRow(subDesignation, 8f, bulletPoint, subDesignation);
                        paragraph.y = 4.0F;
                        heading.D(paragraph);

                    }
                    PdfPCell spaceRow5 = new PdfPCell();
                    spaceRow5.x = 0.0F;
                    spaceRow5.K(12.0F);
                    if (!objs.isEmpty()) {
                        leftCellTable.a(spaceRow5);
                        leftCellTable.a(heading);
                    }

                }
                //endregion

                //region  INTERESTS
                {
                    List<Interest> objs = resumeData.interests;
                    PdfPCell heading = new PdfPCell();
                    android.support.v4.media.a_2.c(heading);
                    heading.x = 0.0F;
                    heading.L(10.0F);
                    for (int a = 0; a < objs.size(); a++) {
                        Interest obj = objs.get(a);

                        if (a == 0) {
                            Chunk headingChar = new Chunk("  INTERESTS", sectionFont);
                            Paragraph headingCharParagraph = HeadingParagraphs.create(headingChar, 20.0F);
                            headingCharParagraph.z = 6.0F;
                            headingCharParagraph.u = 0;

                            heading.D(thickDivider);
                            heading.D(headingCharParagraph);
                        }
                        // Interest bullets use boldSubtitleFont, unlike skills and languages,
                        // which use subtitleFont.
                        Chunk bulletPoint = new Chunk("-   ", boldSubtitleFont);
                        Chunk subDesignation = new Chunk(obj.title, bodyFont);
                        Paragraph paragraph = UiHelper.createFieldRow(subDesignation, 8f, bulletPoint, subDesignation);
                        paragraph.y = 4.0F;
                        heading.D(paragraph);

                    }
                    PdfPCell spaceRow6 = new PdfPCell();
                    spaceRow6.x = 0.0F;
                    spaceRow6.K(12.0F);
                    if (!objs.isEmpty()) {
                        leftCellTable.a(spaceRow6);
                        leftCellTable.a(heading);
                    }

                }
                //endregion

                //region  REFERENCES
                {
                    // Unlike the three list sections, the reference title is added before the
                    // loop, so it is present whenever this cell is used.
                    PdfPCell references = new PdfPCell();
                    android.support.v4.media.a_2.c(references);
                    references.x = 0.0F;
                    references.L(10.0F);
                    List<Reference> objs = resumeData.references;

                    Chunk headingChar = new Chunk("  REFERENCES", sectionFont);
                    Paragraph headingCharParagraph = HeadingParagraphs.create(headingChar, 20.0F);
                    headingCharParagraph.z = 6.0F;
                    headingCharParagraph.u = 0;

                    references.D(thickDivider);
                    references.D(headingCharParagraph);

                    for (int a = 0; a < objs.size(); a++) {
                        Reference obj = objs.get(a);

                        // fieldChunk comes from z0_2.d with a single space and 6.0F, and is placed
                        // between each reference's name and contact details.
                        Chunk fieldChunk = z0_2.d(" ", 6.0F);
                        Paragraph paragraph = new Paragraph(obj.name, subtitleFont);
                        Chunk newline = Chunk.w;
                        // The text starts with the designation followed by a newline chunk; string
                        // concatenation turns that Chunk into text through its toString.
                        Paragraph contactParagraph = new Paragraph(obj.designation + new Chunk(newline), bodyFont);
                        // A StringBuilder holding country code and a space is passed to y0.e
                        // together with phone, newline and contactParagraph; email and one more
                        // newline chunk are appended to what it returns, and the result goes to
                        // contactParagraph.x as a string.
                        contactParagraph.x(y0.e(new StringBuilder().append(obj.countryCode).append(" "), obj.phone, newline, contactParagraph).append(obj.email)
                                .append(new Chunk(newline)).toString());
                        contactParagraph.H(12.0F);
                        Chunk space = new Chunk(" ");
                        // A fresh space chunk with w(11.0F) comes before every reference,
                        // including the first, so entries never sit directly against the title or
                        // the previous entry.
                        space.w(11.0F);
                        references.D(space);
                        references.D(paragraph);
                        references.D(fieldChunk);
                        // Per reference the cell receives space, name, fieldChunk, then contact
                        // details, in that order.
                        references.D(contactParagraph);

                    }
                    PdfPCell spaceRow7 = new PdfPCell();
                    spaceRow7.x = 0.0F;
                    spaceRow7.K(12.0F);
                    if (!objs.isEmpty()) {
                        leftCellTable.a(spaceRow7);
                        leftCellTable.a(references);
                    }

                }
                //endregion

            }

            // All left sections are complete at this point; leftCellTable goes into leftCell and
            // col1 is built from leftCell, so any left-column change must happen above.
            leftCell.D(leftCellTable);
            PdfPCell col1 = new PdfPCell(leftCell);

            PdfPCell rightCell = CellFactory.create(0.0F);
            PdfPTable mainTable = new PdfPTable(1);
            // mainTable and rightCell play the same roles for the right column that leftCellTable
            // and leftCell play for the left.
            mainTable.A = 100.0F;

            {
                // The header cell is always passed to mainTable, even when name and designation
                // are both empty, so it stays the first right-column entry.
                PdfPCell header = new PdfPCell();
                header.x = 0.0F;
                header.K(160.0F);
                header.L(0.0F);
                header.L = 40.0F;
                // Name is first name, a space, last name: first "Ana" with an empty last name
                // gives "Ana " with a trailing space, and with both empty the paragraph is never
                // added.
                Paragraph name = new Paragraph(resumeData.personalDetail.firstName + " " + resumeData.personalDetail.lastName, nameFont);
                name.u = 1;
                // Despite its variable name, this paragraph holds the profile designation, set in
                // dateFont.
                Paragraph phone = new Paragraph(resumeData.profile.designation, dateFont);
                phone.y = 6.0F;
                phone.u = 1;
                // thinDivider is a shared static, so this assignment persists across calls; it is
                // repeated on each call before the divider is added.
                thinDivider.t = 1;
                // The thin divider goes in only together with the name, so a designation on its
                // own appears without it.
                if (!resumeData.personalDetail.firstName.isEmpty() || !resumeData.personalDetail.lastName.isEmpty()) {
                    header.D(name);
                    header.D(thinDivider);
                }
                if (!resumeData.profile.designation.isEmpty()) {
                    header.D(phone);
                }
                mainTable.a(header);

                //region  EDUCATION
                {
                    // The five right-column sections share a shape: a heading cell with divider
                    // and title, a two-column table with entries 0.5 and 5 filled once per item,
                    // then nestTable joins them and the pair reaches mainTable only for a
                    // non-empty list.
                    List<Education> objs = resumeData.educations;
                    PdfPCell educationHeadings = new PdfPCell();
                    android.support.v4.media.c_2.c(educationHeadings, 10.0F);
                    educationHeadings.x = 0.0F;

                    Chunk headingChar = new Chunk("  EDUCATION", sectionFont);
                    Paragraph headingCharParagraph = TaggedParagraphs.create(headingChar, "GENERICTAG", "roundRectangle", headingChar, 20.0F);
                    headingCharParagraph.z = 6.0F;
                    headingCharParagraph.u = 0;

                    educationHeadings.D(thickDivider);
                    educationHeadings.D(headingCharParagraph);

                    PdfPTable eductionRow = new PdfPTable(2);
                    eductionRow.L(new float[]{0.5f, 5f});
                    eductionRow.A = 100.0F;

                    PdfPCell educationImgCell;
                    PdfPCell educationInfoTable;
                    // Each pass adds the icon and info cells as one row
                    for (int a = 0; a < objs.size(); a = TableRows.addPair(eductionRow, educationImgCell, educationInfoTable, a, 1)) {
                        Education obj = objs.get(a);

                        Bitmap educationBody = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.education12);
                        ByteArrayOutputStream streamEducation = new ByteArrayOutputStream();
                        Image educationImg = PdfImageHelper.encodeBitmap(educationBody, Bitmap.CompressFormat.PNG, 100, streamEducation);
                        educationImgCell = BlockFactory.create(educationImg, 16.0F, 16.0F, educationImg, false);

                        educationInfoTable = e0_2.c(educationImgCell, 0.0F);
                        educationImgCell.x = 0.0F;
                        educationInfoTable.x = 0.0F;

                        // The title chunk is built from c_2.b(", ") with the title appended, and
                        // it is added after the bold institute chunk.
                        Chunk subDesignation = new Chunk(android.support.v4.media.c_2.b(", ").append(obj.title).toString(), subtitleFont);
                        Chunk beforeName = new Chunk(obj.institute, boldSubtitleFont);
                        // An empty endDate prints as Present: start "2018" with end "" gives "2018
                        // - Present", while end "2022" gives "2018 - 2022".
                        Paragraph dateParagraph = new Paragraph(obj.startDate + " - " + (obj.endDate.isEmpty() ? "Present" : obj.endDate), dateFont);
                        Paragraph subTitleParagraph = new Paragraph();

                        subTitleParagraph.add(beforeName);
                        subTitleParagraph.H(16.0F);
                        subTitleParagraph.add(subDesignation);
                        educationInfoTable.D(subTitleParagraph);
                        educationInfoTable.D(dateParagraph);
                        educationInfoTable.L(0.0F);
                        educationInfoTable.L = 10.0F;
                        educationImgCell.L = 16.0F;

                    }
                    // Built even for an empty list; only the check below decides whether it is
                    // used.
                    PdfPCell spaceRow = SectionLayout.nestTable(educationHeadings, eductionRow);
                    spaceRow.x = 0.0F;
                    spaceRow.K(12.0F);
                    if (!objs.isEmpty()) {
                        mainTable.a(spaceRow);
                        mainTable.a(educationHeadings);
                    }

                }
                //endregion


                //region  EXPERIENCE
                {
                    List<Experience> objs = resumeData.experiences;
                    PdfPCell experienceHeadings = new PdfPCell();
                    android.support.v4.media.c_2.c(experienceHeadings, 10.0F);
                    experienceHeadings.x = 0.0F;

                    Chunk headingChar = new Chunk("  EXPERIENCE", sectionFont);
                    Paragraph headingCharParagraph = TaggedParagraphs.create(headingChar, "GENERICTAG", "roundRectangle", headingChar, 20.0F);
                    headingCharParagraph.z = 6.0F;
                    headingCharParagraph.u = 0;

                    experienceHeadings.D(thickDivider);
                    experienceHeadings.D(headingCharParagraph);

                    PdfPTable experienceRow = new PdfPTable(2);
                    experienceRow.L(new float[]{0.5f, 5f});
                    experienceRow.A = 100.0F;

                    PdfPCell experienceImgCell;
                    PdfPCell experienceInfoTable;
                    for (int a = 0; a < objs.size(); a = TableRows.addPair(experienceRow, experienceImgCell, experienceInfoTable, a, 1)) {
                        Experience obj = objs.get(a);

                        Bitmap experienceBody = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.experience12);
                        ByteArrayOutputStream streamExperience = new ByteArrayOutputStream();
                        Image experienceImg = PdfImageHelper.encodeBitmap(experienceBody, Bitmap.CompressFormat.PNG, 100, streamExperience);
                        experienceImgCell = BlockFactory.create(experienceImg, 14.0F, 14.0F, experienceImg, false);

                        experienceInfoTable = e0_2.c(experienceImgCell, 0.0F);
                        experienceImgCell.x = 0.0F;
                        experienceInfoTable.x = 0.0F;

                        Chunk subDesignation = new Chunk(android.support.v4.media.c_2.b(", ").append(obj.designation).toString(), subtitleFont);
                        Chunk beforeName = new Chunk(obj.company, boldSubtitleFont);
                        // Same end-date rule as education: an empty endDate becomes "Present".
                        Paragraph dateParagraph = new Paragraph(obj.startDate + " - " + (obj.endDate.isEmpty() ? "Present" : obj.endDate), dateFont);

                        // The description comes after the date line inside the same info cell.
                        Paragraph responsibilityParagraph = new Paragraph(obj.description, bodyFont);

                        Paragraph subTitleParagraph = new Paragraph();
                        subTitleParagraph.add(beforeName);
                        subTitleParagraph.H(16.0F);
                        subTitleParagraph.add(subDesignation);

                        experienceInfoTable.D(subTitleParagraph);
                        experienceInfoTable.D(dateParagraph);
                        experienceInfoTable.D(responsibilityParagraph);
                        experienceInfoTable.L(0.0F);
                        experienceInfoTable.L = 10.0F;

                        experienceImgCell.L = 16.0F;

                    }
                    PdfPCell spaceRow = SectionLayout.nestTable(experienceHeadings, experienceRow);
                    spaceRow.x = 0.0F;
                    spaceRow.K(12.0F);

                    if (!objs.isEmpty()) {
                        mainTable.a(spaceRow);
                        mainTable.a(experienceHeadings);
                    }
                }
                //endregion

                //region  PROJECTS
                {
                    List<Project> objs = resumeData.projects;
                    PdfPCell projectHeadings = new PdfPCell();
                    android.support.v4.media.c_2.c(projectHeadings, 10.0F);
                    projectHeadings.x = 0.0F;

                    Chunk headingChar = new Chunk("  PROJECTS", sectionFont);
                    Paragraph headingCharParagraph = TaggedParagraphs.create(headingChar, "GENERICTAG", "roundRectangle", headingChar, 20.0F);
                    headingCharParagraph.z = 6.0F;
                    headingCharParagraph.u = 0;

                    projectHeadings.D(thickDivider);
                    projectHeadings.D(headingCharParagraph);

                    PdfPTable projectRow = new PdfPTable(2);
                    projectRow.L(new float[]{0.5f, 5f});
                    projectRow.A = 100.0F;

                    PdfPCell projectImgCell;
                    PdfPCell projectInfoTable;
                    for (int a = 0; a < objs.size(); a = TableRows.addPair(projectRow, projectImgCell, projectInfoTable, a, 1)) {
                        Project obj = objs.get(a);

                        Bitmap projectBody = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.project12);
                        ByteArrayOutputStream streamProject = new ByteArrayOutputStream();
                        Image projectImg = PdfImageHelper.encodeBitmap(projectBody, Bitmap.CompressFormat.PNG, 100, streamProject);
                        projectImgCell = BlockFactory.create(projectImg, 18.0F, 18.0F, projectImg, false);

                        projectInfoTable = e0_2.c(projectImgCell, 0.0F);
                        projectImgCell.x = 0.0F;
                        projectInfoTable.x = 0.0F;

                        // Projects carry no date line; title, link in linkFont and detail follow
                        // each other.
                        Chunk beforeName = new Chunk(obj.title, boldSubtitleFont);
                        Paragraph websiteParagraph = new Paragraph(obj.link, linkFont);
                        Paragraph responsibilityParagraph = new Paragraph(obj.detail, bodyFont);

                        Paragraph subTitleParagraph = new Paragraph();
                        subTitleParagraph.add(beforeName);
                        subTitleParagraph.H(16.0F);

                        projectInfoTable.D(subTitleParagraph);
                        projectInfoTable.D(websiteParagraph);
                        projectInfoTable.D(responsibilityParagraph);
                        projectInfoTable.L(0.0F);
                        projectInfoTable.L = 10.0F;
                        projectImgCell.L = 16.0F;

                    }
                    PdfPCell spaceRow = SectionLayout.nestTable(projectHeadings, projectRow);
                    spaceRow.x = 0.0F;
                    spaceRow.K(12.0F);

                    if (!objs.isEmpty()) {
                        mainTable.a(spaceRow);
                        mainTable.a(projectHeadings);
                    }

                }
                //endregion

                //region  ACHIEVEMENTS
                {
                    List<Achievement> objs = resumeData.achievements;
                    PdfPCell AchievementHeadings = new PdfPCell();
                    android.support.v4.media.c_2.c(AchievementHeadings, 10.0F);
                    AchievementHeadings.x = 0.0F;

                    Chunk headingChar = new Chunk("  ACHIEVEMENTS", sectionFont);
                    Paragraph headingCharParagraph = TaggedParagraphs.create(headingChar, "GENERICTAG", "roundRectangle", headingChar, 20.0F);
                    headingCharParagraph.z = 6.0F;
                    headingCharParagraph.u = 0;

                    AchievementHeadings.D(thickDivider);
                    AchievementHeadings.D(headingCharParagraph);

                    PdfPTable achievementRow = new PdfPTable(2);
                    achievementRow.L(new float[]{0.5f, 5f});
                    achievementRow.A = 100.0F;

                    PdfPCell achievementImgCell;
                    PdfPCell achievementInfoTable;
                    for (int a = 0; a < objs.size(); a = TableRows.addPair(achievementRow, achievementImgCell, achievementInfoTable, a, 1)) {
                        Achievement obj = objs.get(a);

                        Bitmap achievementBody = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.acheivement12);
                        ByteArrayOutputStream streamAcheivement = new ByteArrayOutputStream();
                        Image achievementImg = PdfImageHelper.encodeBitmap(achievementBody, Bitmap.CompressFormat.PNG, 100, streamAcheivement);
                        // Achievement and certification icons get 14.0F and 10.0F, while education
                        // passes 16.0F twice, experience 14.0F twice and projects 18.0F twice.
                        achievementImgCell = BlockFactory.create(achievementImg, 14.0F, 10.0F, achievementImg, false);

                        achievementInfoTable = e0_2.c(achievementImgCell, 0.0F);
                        achievementImgCell.x = 0.0F;
                        achievementInfoTable.x = 0.0F;

                        Chunk beforeName = new Chunk(obj.title, boldSubtitleFont);
                        Paragraph responsibilityParagraph = new Paragraph(obj.description, bodyFont);

                        Paragraph subTitleParagraph = new Paragraph();
                        subTitleParagraph.add(beforeName);
                        subTitleParagraph.H(16.0F);

                        achievementInfoTable.D(subTitleParagraph);
                        achievementInfoTable.D(responsibilityParagraph);
                        achievementInfoTable.L(0.0F);
                        achievementInfoTable.L = 10.0F;
                        achievementImgCell.L = 16.0F;

                    }
                    PdfPCell spaceRow = SectionLayout.nestTable(AchievementHeadings, achievementRow);
                    spaceRow.x = 0.0F;
                    spaceRow.K(12.0F);

                    if (!objs.isEmpty()) {
                        mainTable.a(spaceRow);
                        mainTable.a(AchievementHeadings);
                    }

                }
                //endregion

                //region  CERTIFICATIONS
                {

                    List<Certification> objs = resumeData.certifications;
                    PdfPCell certificationHeadings = new PdfPCell();
                    android.support.v4.media.c_2.c(certificationHeadings, 10.0F);
                    certificationHeadings.x = 0.0F;

                    Chunk headingChar = new Chunk("  CERTIFICATIONS", sectionFont);
                    Paragraph headingCharParagraph = TaggedParagraphs.create(headingChar, "GENERICTAG", "roundRectangle", headingChar, 20.0F);
                    headingCharParagraph.z = 6.0F;
                    headingCharParagraph.u = 0;

                    certificationHeadings.D(thickDivider);
                    certificationHeadings.D(headingCharParagraph);

                    PdfPTable certificationRow = new PdfPTable(2);
                    certificationRow.L(new float[]{0.5f, 5f});
                    certificationRow.A = 100.0F;

                    PdfPCell certificationImgCell;
                    PdfPCell certificationInfoTable;
                    for (int a = 0; a < objs.size(); a = TableRows.addPair(certificationRow, certificationImgCell, certificationInfoTable, a, 1)) {
                        Certification obj = objs.get(a);

                        Bitmap certificationBody = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.certification12);
                        ByteArrayOutputStream streamCertification = new ByteArrayOutputStream();
                        Image certificationImg = PdfImageHelper.encodeBitmap(certificationBody, Bitmap.CompressFormat.PNG, 100, streamCertification);
                        certificationImgCell = BlockFactory.create(certificationImg, 14.0F, 10.0F, certificationImg, false);

                        certificationInfoTable = e0_2.c(certificationImgCell, 0.0F);
                        certificationImgCell.x = 0.0F;
                        certificationInfoTable.x = 0.0F;

                        Chunk beforeName = new Chunk(android.support.v4.media.c_2.b(", ").append(obj.name).toString(), subtitleFont);
                        Chunk designationParagraph = new Chunk(obj.organization, boldSubtitleFont);
                        // obj.date is printed as stored, with no Present fallback.
                        Paragraph dateParagraph = new Paragraph(obj.date, dateFont);

                        Paragraph subTitleParagraph = new Paragraph();

                        // Here the organization chunk goes first in bold and the name chunk
                        // second, in subtitleFont.
                        subTitleParagraph.add(designationParagraph);
                        subTitleParagraph.H(16.0F);
                        subTitleParagraph.add(beforeName);

                        certificationInfoTable.D(subTitleParagraph);
                        certificationInfoTable.D(dateParagraph);

                        certificationInfoTable.L(0.0F);
                        certificationInfoTable.L = 10.0F;
                        certificationImgCell.L = 16.0F;

                    }
                    PdfPCell spaceRow = SectionLayout.nestTable(certificationHeadings, certificationRow);
                    spaceRow.x = 0.0F;
                    spaceRow.K(12.0F);

                    if (!objs.isEmpty()) {
                        mainTable.a(spaceRow);
                        mainTable.a(certificationHeadings);
                    }
                }
                //endregion

                rightCell.D(mainTable);
                // col3 is built from rightCell only after mainTable holds every right-column
                // section.
                PdfPCell col3 = new PdfPCell(rightCell);
                col3.x = 0.0F;
                col1.x = 0.0F;
                col0.x = 0.0F;
                col2.x = 0.0F;
                col4.x = 0.0F;
                // col0 to col3 go to b_2.f along with root, and col4 is passed to root.a
                // afterwards, giving five cells for the five width entries.
                androidx.activity.b_2.f(root, col0, col1, col2, col3);
                root.a(col4);
                // The whole page tree reaches the document in this single call, and close follows
                // immediately; nothing else is given to doc in this method.
                doc.d(root);
                doc.close();
            }

        } catch (Throwable ex) {
            // rethrow's type parameter is inferred as RuntimeException here, so no throws clause
            // is needed, yet at run time the original exception, such as an IOException from file
            // creation, propagates unchanged.
            throw rethrow(ex);
        }
    }

    // Rethrows any exception, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original Throwable is
        // thrown as it is.
        throw (T) thrown;
    }


    /**
     * These fonts and dividers are static finals set up when the class is initialised, before
     * writeResume can run, so every call shares the same instances.
     */
    public static final Font subtitleFont = new Font(2, 14, 0, BaseColor.e);

    public static final Font boldSubtitleFont = new Font(2, 14, 1, BaseColor.e);

    public static final Font nameFont = new Font(2, 28, 0, BaseColor.e);

    static {
        new BaseColor(247, 156, 73);
    }

    public static final Font dateFont = new Font(2, 12, 0, new BaseColor(70, 70, 70));
    public static final Font bodyFont = new Font(2, 11, 0, BaseColor.e);

    static {
        new BaseColor(247, 156, 73);
    }

    /**
     * 06 is an octal integer literal in Java and equals 6, so the first value is simply 6.
     */
    public static final Font linkFont = new Font(2, 11, 0, new BaseColor(06, 69, 173));
    public static final Font sectionFont = new Font(2, 16, 1, BaseColor.e);
    /**
     * thickDivider goes into every titled section cell in both columns, but not into the contact
     * block or the name header.
     */
    public static final LineSeparator thickDivider = new LineSeparator(28f, 100, new BaseColor(254, 189, 136), 0, -14f);
    /**
     * thinDivider is used only in the right-column header after the name, and is the one shared
     * object writeResume changes on each call.
     */
    public static final LineSeparator thinDivider = new LineSeparator(1f, 80, BaseColor.d, 0, -8f);

}
