/*
 * Writes a CvTemplateModel to a PDF file laid out in two columns. A wide main column holds contact
 * details, education, experience, projects, achievements, certifications and references, and a
 * narrow side column holds the photo, name, designation, career objective, portfolio, skills,
 * languages and interests. The one public method, writeResume, builds each section as cells inside
 * nested tables and attaches a section only when its list or fields have data. At the end it
 * places both columns, separated and bordered by three empty cells, in one five-column outer
 * table. The static Font and LineSeparator constants are shared by every section, and each call
 * overwrites the static resume field. Any failure, checked or unchecked, reaches the caller
 * unchanged through rethrow.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import util.CvListAdapter;
import util.ListBuilder;

import cells.CellFactory;

import com.talrenix.resumebuilder.professionalcv.R;

import images.ImageCellFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import ka.BaseColor;
import ka.Chunk;
import ka.Document;
import ka.Font;
import ka.Image;
import ka.PageSize;
import ka.Paragraph;
import ka.Phrase;
import ka.Rectangle;

import app.cv.CvTemplateModel;
import app.cv.Achievement;
import app.cv.Certification;
import app.cv.Education;
import app.cv.Experience;
import app.cv.Interest;
import app.cv.Language;
import app.cv.PersonalDetail;
import app.cv.Portfolio;
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;

import app.resume.paint.ColumnSplitShape;
import app.resume.paint.ThickBorderPainter;

import qa.PdfPCell;
import qa.PdfPTable;
import qa.PdfWriter;

import ta.LineSeparator;

/**
 * Has no instance state; every member is static, so each call shares the same fonts, divider and
 * resume field.
 */
public class ResumePdfWriter8 {

    /**
     * Each writeResume call assigns the model being written here, so the field holds the most
     * recently written resume. Inside writeResume the parameter of the same name shadows it, so
     * the method body reads the parameter.
     */
    public static CvTemplateModel resume;

    /**
     * Used for every section heading. Its colour triple 53, 84, 133 recurs in accentBoldStyle,
     * bodyAccentStyle, nameStyle and the filled level-bar segments. Each of those builds its own
     * BaseColor, so changing the accent means editing every occurrence.
     */
    public static final Font sectionTitleStyle = new Font(2, 14, 1, new BaseColor(53, 84, 133));
    /**
     * Used only for the Phone, Email and Address labels in the contact row.
     */
    public static final Font accentBoldStyle = new Font(2, 10f, 1, new BaseColor(53, 84, 133));

    /**
     * Body text: institutes, experience, project and achievement descriptions, reference phone and
     * email values, the objective, and skill and language names.
     */
    public static final Font plainStyle = new Font(2, 9, 0, BaseColor.d);
    /**
     * Used for contact values, experience and certificate dates, and as the font of filled
     * level-bar segments.
     */
    public static final Font bodyAccentStyle = new Font(2, 9, 0, new BaseColor(53, 84, 133));


    /**
     * Used for education date ranges, company names, certificate organisations, reference names
     * and designations, and the P: and E: labels.
     */
    public static final Font smallBoldStyle = new Font(2, 9, 1, BaseColor.e);
    /**
     * Used for entry titles: degrees, job designations, projects, achievements and certificate
     * names.
     */
    public static final Font boldStyle = new Font(2, 11, 1, BaseColor.e);

    /**
     * Only project and portfolio links use this font.
     */
    public static final Font linkStyle = new Font(2, 10, 0, new BaseColor(6, 69, 173));


    /**
     * Used only for the first and last name at the top of the side column.
     */
    public static final Font nameStyle = new Font(2, 18, 1, new BaseColor(53, 84, 133));

    /**
     * Used for the designation under the name, portfolio titles and interest lines.
     */
    public static final Font captionStyle = new Font(2, 11, 0, new BaseColor(70, 70, 70));


    /**
     * Font for unfilled level-bar segments; its colour triple is repeated as the unfilled
     * starColor in both the skill and the language loop.
     */
    public static final Font skillBarBackground = new Font(2, 9, 0, new BaseColor(207, 230, 226));


    /**
     * A single separator instance reused across many sections: contact, education, experience,
     * projects, achievements, certifications, name, objective, portfolio and interests. It is also
     * passed to ListBuilder for skills and languages.
     */
    public static final LineSeparator divider = new LineSeparator(1f, 100, new BaseColor(220, 220, 220), 0, 0f);


    /**
     * Runs strictly in order: prepare the file, open the writer, build the main column, build the
     * side column, add the outer table, close. Every list and string read from the model must be
     * non-null, because size and isEmpty are called on them without checks.
     */
    public static void writeResume(Context context, File destination, CvTemplateModel resume) {
        ResumePdfWriter8.resume = resume;
        // getParentFile returns null for a bare file name, hence the null check before creating
        // missing directories.
        File parentDir = destination.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }
        // An IOException from createNewFile reaches the caller unchanged through rethrow, even
        // though writeResume declares no checked exceptions.
        if (!destination.exists()) {
            try {
                destination.createNewFile();
            } catch (IOException e) {
                throw rethrow(e);
            }
        }
        Rectangle pageSize = PageSize.a;
        Document document = new Document(pageSize);
        try {
            // FileOutputStream truncates an existing file, so any earlier content at destination
            // is replaced by this PDF.
            PdfWriter pdfWriter = PdfWriter.E(document, new FileOutputStream(destination));
            pdfWriter.O(new ColumnSplitShape());


            document.b();


            // Five columns with widths 35, 350, 20, 155 and 40, which sum to 600. The cells are
            // added at the end as cell1, cell4Wrapper, cell2, cell5Wrapper, cell3, so the 350-wide
            // column gets the main sections and the 155-wide column gets the side column.
            PdfPTable tableWrapper0 = new PdfPTable(5);


            tableWrapper0.M = false;
            tableWrapper0.G = true;
            float[] column_width = {35, 350, 20, 155, 40};
            tableWrapper0.L(column_width);


            // cell1, cell2 and cell3 never receive content; they only occupy the 35, 20 and 40
            // wide columns.
            PdfPCell cell1 = new PdfPCell();

            PdfPCell cell2 = new PdfPCell();


            PdfPCell cell3 = new PdfPCell();

            // Holds the main column. table4 goes into cellTableCell1, that into cellTable4, and
            // that into cell4, which is finally copied into cell4Wrapper for the outer table.
            PdfPCell cell4 = CellFactory.create(0f);

            PdfPTable cellTable4 = new PdfPTable(1);
            cellTable4.M = false;
            cellTable4.A = 100f;


            PdfPCell cellTableCell1 = new PdfPCell();
            cellTableCell1.x = 0f;


            // ThickBorderPainter is attached to the cell that will hold every main-column section,
            // so it applies to the whole main column rather than to single sections.
            cellTableCell1.J(new ThickBorderPainter());
            cellTableCell1.L(20f);

            // Collects the main sections in one column, in the order they are attached below; a
            // section skipped for lack of data leaves no gap.
            PdfPTable table4 = new PdfPTable(1);
            table4.M = false;
            table4.A = 100f;


            // table 4


            PersonalDetail personalDetail = resume.personalDetail;
            PdfPCell cellContactDetails = CellFactory.create(0f);
            cellContactDetails.x = 0f;
            // Three columns of 103, 104 and 103. The three icon cells are added first and the
            // three text cells second, so each icon sits directly above its own label and value.
            PdfPTable tableContactDetails = new PdfPTable(3);
            tableContactDetails.A = 100f;
            float[] test = {103, 104, 103};
            tableContactDetails.L(test);


            // Each of the phone, email and address icons is decoded from a drawable, re-encoded as
            // PNG at quality 100 through ImageConverter and given the same settings. Changing one
            // icon's treatment therefore means changing all three blocks.
            Bitmap phoneImage =
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.phone6);

            ByteArrayOutputStream imagePhoneStream = new ByteArrayOutputStream();
            Image iTextPhonePic = ImageConverter
                    .toImage(phoneImage, Bitmap.CompressFormat.PNG, 100,
                            imagePhoneStream);
            iTextPhonePic.N(20f, 20f);
            iTextPhonePic.M = 1;


            PdfPCell phoneCell1 = ImageCellFactory.create(iTextPhonePic, false, 0f);
            phoneCell1.L = 12;
            phoneCell1.x = 0f;
            phoneCell1.H.g = 1;

            PdfPCell phoneCell2 = CellFactory.create(0f);

            phoneCell2.M = 12f;
            phoneCell2.x = 0f;
            Paragraph textContactDetails = new Paragraph("Phone", accentBoldStyle);
            textContactDetails.y = 4f;
            textContactDetails.u = 1;
            // Country code and phone are joined with a space. This value is attached only when the
            // phone is non-empty, while the Phone label always is.
            Paragraph phoneDetail = new Paragraph(personalDetail.countryCode + " " + personalDetail.phone, bodyAccentStyle);
            phoneDetail.u = 1;
            phoneDetail.H(12f);

            phoneCell2.D(textContactDetails);
            if (!personalDetail.phone.isEmpty()){
                phoneCell2.D(phoneDetail);
            }


            Bitmap emailImage =
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.email6);


            ByteArrayOutputStream imageEmailStream = new ByteArrayOutputStream();
            Image iTextemailPic = ImageConverter
                    .toImage(emailImage, Bitmap.CompressFormat.PNG, 100,
                            imageEmailStream);
            iTextemailPic.N(20f, 20f);
            iTextemailPic.M = 1;


            PdfPCell emailImageCell = ImageCellFactory.create(iTextemailPic, false, 0f);
            emailImageCell.L = 12;
            emailImageCell.x = 0f;

            PdfPCell emailCell = CellFactory.create(0f);

            emailImageCell.H.g = 1;
            emailCell.M = 12f;
            emailCell.x = 0f;
            Paragraph emailText = new Paragraph("Email", accentBoldStyle);
            emailText.y = 4f;
            emailText.u = 1;
            // Unlike the phone value, the email and address values are always attached, even when
            // empty, so their labels appear whenever the contact row does.
            Paragraph emailDetail = new Paragraph(personalDetail.email, bodyAccentStyle);
            emailDetail.u = 1;
            emailDetail.H(12f);

            emailCell.D(emailText);
            emailCell.D(emailDetail);


            Bitmap addressImage =
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.address6);


            ByteArrayOutputStream addressStream = new ByteArrayOutputStream();
            Image iTextAddress = ImageConverter
                    .toImage(addressImage, Bitmap.CompressFormat.PNG, 100,
                            addressStream);
            iTextAddress.N(20f, 20f);
            iTextAddress.M = 1;


            PdfPCell addressCell = ImageCellFactory.create(iTextAddress, false, 0f);
            addressCell.L = 12;
            addressCell.x = 0f;

            PdfPCell addressDetailCell = CellFactory.create(0f);

            addressCell.H.g = 1;
            addressDetailCell.M = 12f;
            addressDetailCell.x = 0f;
            Paragraph addressText = new Paragraph("Address", accentBoldStyle);
            addressText.y = 4f;
            addressText.u = 1;
            Paragraph addressDetail = new Paragraph(personalDetail.address, bodyAccentStyle);
            addressDetail.u = 1;
            addressDetail.H(12f);

            addressDetailCell.D(addressText);
            addressDetailCell.D(addressDetail);


            // Divider cell added after the six contact cells, closing the contact block.
            PdfPCell textLine = new PdfPCell();
            textLine.x = 0f;
            textLine.T = 3;
            textLine.L(0f);
            textLine.D(divider);


            tableContactDetails.a(phoneCell1);
            tableContactDetails.a(emailImageCell);
            tableContactDetails.a(addressCell);
            tableContactDetails.a(phoneCell2);
            tableContactDetails.a(emailCell);
            tableContactDetails.a(addressDetailCell);
            tableContactDetails.a(textLine);
            cellContactDetails.D(tableContactDetails);

            // Check if Information is available
            if (!(personalDetail.phone.isEmpty() && personalDetail.email.isEmpty() && personalDetail.address.isEmpty())) {
                // The row is dropped only when phone, email and address are all empty. If any one
                // is present, all three icons and labels show.
                table4.a(cellContactDetails);
            }


            List<Education> educations = resume.educations;

            // The heading is attached before it is known whether any entry exists. The finished
            // cell reaches table4 only for a non-empty list, so an empty list just builds objects
            // that are thrown away.
            PdfPCell cellEducation = CellFactory.create(0f);
            cellEducation.L = 8f;
            cellEducation.x = 0f;
            Paragraph infoTitle = new Paragraph("My Education", sectionTitleStyle);
            infoTitle.z = 8f;
            infoTitle.u = 1;
            cellEducation.D(infoTitle);
            // Two 175-wide columns; each loop pass adds exactly two cells, so every row is
            // complete.
            PdfPTable tableEducation = new PdfPTable(2);
            tableEducation.A = 100f;
            float[] formation_width = {175, 175};
            tableEducation.L(formation_width);
            // Two education entries per row
            for (int i = 0; i < educations.size(); i += 2) {
                Education education = educations.get(i);
                // With an odd count, for example three entries, the passes run at i = 0 and i = 2.
                // The second pass has no i + 1 entry, so it uses a placeholder built from zeros
                // and empty strings, and the title check below then picks the blank spacer.
                Education nextEducation = educations.size() > i + 1 ? educations.get(i + 1) :
                        new Education(0, 0, "", "", "", "");
                PdfPCell cellEduContent = new PdfPCell();
                cellEduContent.x = 0f;
                cellEduContent.L = 8f;
                cellEduContent.M = 16f;

                PdfPCell cellEduContent1 = new PdfPCell();
                cellEduContent1.x = 0f;
                cellEduContent1.L = 8f;
                cellEduContent1.M = 16f;

                // Dates string preparation

                StringBuilder dateBuilder = new StringBuilder();
                // The date text is the year, from index 4 of the stored date. An empty end
                // date reads as "Present", so an entry with no end date renders as start date plus
                // " - Present".
                CvListAdapter.appendSubstring(education.startDate, 4, dateBuilder, " - ");
                // substring(4) keeps the end date from its fifth character on; a value such as
                // 'Jun 2020' would give '2020'. An end date shorter than four characters throws,
                // and the outer catch passes that exception on.
                String dateDuration = dateBuilder.append(education.endDate.isEmpty() ? "Present" : education.endDate.substring(4)).toString();

                Paragraph eduDate1 = new Paragraph(dateDuration, smallBoldStyle);

                Paragraph eduTitle1 = new Paragraph(education.title, boldStyle);
                eduTitle1.H(12f);
                Paragraph iitTitle1 = new Paragraph(education.institute, plainStyle);
                iitTitle1.y = -1f;

                // Built inline rather than through appendSubstring. An empty start date becomes a
                // single space, so the placeholder entry yields '  - Present', but that cell is
                // never added.
                String dateDuration1 = (nextEducation.startDate.isEmpty() ? " " : nextEducation.startDate.substring(4)) + " - " + (nextEducation.endDate.isEmpty() ? "Present" : nextEducation.endDate.substring(4));

                Paragraph eduDate2 = new Paragraph(dateDuration1, smallBoldStyle);

                Paragraph eduTitle2 = new Paragraph(nextEducation.title, boldStyle);
                eduTitle2.H(12f);
                Paragraph iitTitle2 = new Paragraph(nextEducation.institute, plainStyle);
                iitTitle2.y = -1f;

                cellEduContent.D(eduDate1);
                cellEduContent.D(eduTitle1);
                cellEduContent.D(iitTitle1);

                cellEduContent1.D(eduDate2);
                cellEduContent1.J = 28f;
                cellEduContent1.D(eduTitle2);
                cellEduContent1.D(iitTitle2);

                PdfPCell eduSpacer2 = new PdfPCell();
                eduSpacer2.x = 0f;
                tableEducation.a(cellEduContent);

                // An empty title, which the placeholder always has, puts the empty eduSpacer2 in
                // the right column and keeps the row complete. A real second entry with an empty
                // title is replaced by the spacer too.
                if (!nextEducation.title.isEmpty()) {
                    tableEducation.a(cellEduContent1);
                } else {
                    tableEducation.a(eduSpacer2);
                }
            }
            // Divider cell added after all pairs, closing the education table.
            PdfPCell newLine = new PdfPCell();
            newLine.x = 0f;
            newLine.L(0f);
            newLine.T = 2;
            newLine.D(divider);
            tableEducation.a(newLine);
            cellEducation.D(tableEducation);
            if (!educations.isEmpty()) {
                table4.a(cellEducation);
            }


            List<Experience> experiences = resume.experiences;

            PdfPCell cellExperience = CellFactory.create(0f);
            cellExperience.L = 8f;
            cellExperience.x = 0f;
            Paragraph expTitle = new Paragraph("Work Experience", sectionTitleStyle);
            expTitle.z = 12f;
            expTitle.u = 1;
            cellExperience.D(expTitle);
            // Each entry adds three paragraphs in order: designation, company with date range, and
            // description.
            for (int i = 0; i < experiences.size(); i++) {
                Experience experience = experiences.get(i);
                Paragraph posTitle = new Paragraph(experience.designation, boldStyle);

                // The builder starts with ' | ', and the company chunk is added first. The line
                // reads company, ' | ', start year, ' - ', then the end year or 'Present' when the
                // end date is empty.
                StringBuilder expDateBuilder = new StringBuilder(" | ");
                CvListAdapter.appendSubstring(experience.startDate, 4, expDateBuilder, " - ");
                String expDate = expDateBuilder.append(experience.endDate.isEmpty() ? "Present" : experience.endDate.substring(4)).toString();
                Chunk date = new Chunk(expDate, bodyAccentStyle);
                Chunk comp = new Chunk(experience.company, smallBoldStyle);
                Paragraph dateCompname = new Paragraph();
                dateCompname.add(comp);
                dateCompname.add(date);
                dateCompname.y = -2f;

                Paragraph expDescription = new Paragraph(experience.description, plainStyle);
                expDescription.y = 4f;
                expDescription.z = 12f;

                cellExperience.D(posTitle);
                cellExperience.D(dateCompname);
                cellExperience.D(expDescription);
            }

            // The divider goes in after the last entry, but the whole cell, divider included, is
            // dropped when there are no experiences.
            cellExperience.D(divider);

            if (!experiences.isEmpty()) {
                table4.a(cellExperience);
            }


            List<Project> projects = resume.projects;

            PdfPCell cellProjects = CellFactory.create(0f);
            cellProjects.L = 8f;
            cellProjects.x = 0f;
            Paragraph proLabel = new Paragraph("My Projects", sectionTitleStyle);
            proLabel.z = 12f;
            proLabel.u = 1;
            cellProjects.D(proLabel);
            // Each project adds its title, an optional link and its description, in that order.
            for (int i = 0; i < projects.size(); i++) {
                Project project = projects.get(i);
                Paragraph proTitle = new Paragraph(project.title, boldStyle);
                Paragraph projectWeblink = new Paragraph(project.link, linkStyle);
                projectWeblink.y = -2f;
                Paragraph proDescription = new Paragraph(project.detail, plainStyle);
                proDescription.y = 4f;
                proDescription.z = 12f;


                cellProjects.D(proTitle);

                // The link paragraph is added only for a non-empty link, so entries without one go
                // straight from title to description.
                if (!project.link.isEmpty())
                    cellProjects.D(projectWeblink);

                cellProjects.D(proDescription);
            }
            cellProjects.D(divider);

            if (!projects.isEmpty()) {
                table4.a(cellProjects);
            }


            // Achievement Information display
            List<Achievement> achievements = resume.achievements;

            PdfPCell cellAchievements = CellFactory.create(0f);
            cellAchievements.L = 8f;
            cellAchievements.x = 0f;
            for (int i = 0; i < achievements.size(); i++) {
                Achievement achievement = achievements.get(i);
                // The heading is added on the first pass only, so it appears once and never for an
                // empty list. This differs from education and experience, which add their heading
                // before the loop.
                if (i == 0) {
                    Paragraph achievementsTitle = new Paragraph("My Achievements", sectionTitleStyle);
                    achievementsTitle.z = 12f;
                    achievementsTitle.u = 1;


                    cellAchievements.D(achievementsTitle);
                }
                Paragraph achTitle = new Paragraph(achievement.title, boldStyle);
                Paragraph achDescription = new Paragraph(achievement.description, plainStyle);
                achDescription.y = 4f;
                achDescription.z = 12f;
                cellAchievements.D(achTitle);
                cellAchievements.D(achDescription);
            }
            // The divider is added even for an empty list, but the cell is then left out of
            // table4.
            cellAchievements.D(divider);

            if (!achievements.isEmpty()) {
                table4.a(cellAchievements);
            }


            // Certification Information Display
            List<Certification> certificates = resume.certifications;

            PdfPCell cellCertifications = CellFactory.create(0f);
            cellCertifications.L = 8f;
            cellCertifications.x = 0f;
            for (int i = 0; i < certificates.size(); i++) {
                Certification certificate = certificates.get(i);
                // A heading paragraph is built on every pass but attached only when i is 0.
                Paragraph certificationsTitle = new Paragraph("My Certifications", sectionTitleStyle);
                certificationsTitle.z = 12f;
                certificationsTitle.u = 1;

                // The certificate date is shown as its year, from index 4, with no emptiness check.
                // Unlike the experience and education dates, there is no "Present" fallback.
                Paragraph dateGrade = new Paragraph(certificate.date.substring(4), bodyAccentStyle);

                Paragraph certTitle = new Paragraph(certificate.name, boldStyle);
                certTitle.y = -4f;
                Paragraph certDescription = new Paragraph(certificate.organization, smallBoldStyle);
                certDescription.y = -2f;
                certDescription.z = 12f;

                if (i == 0)
                    cellCertifications.D(certificationsTitle);

                // Each certificate shows its date first, then the name, then the issuing
                // organisation.
                cellCertifications.D(dateGrade);
                cellCertifications.D(certTitle);
                cellCertifications.D(certDescription);
            }
            cellCertifications.D(divider);

            if (!certificates.isEmpty()) {
                table4.a(cellCertifications);
            }


            List<Reference> refList = resume.references;

            // References are laid out like education: a heading, then a two-column table filled
            // two entries per pass.
            PdfPCell cellReference = CellFactory.create(0f);
            cellReference.L = 8f;
            cellReference.x = 0f;
            Paragraph refTitle = new Paragraph("My References", sectionTitleStyle);
            refTitle.z = 8f;
            refTitle.u = 1;
            cellReference.D(refTitle);

            PdfPTable tableReference = new PdfPTable(2);
            tableReference.A = 100f;
            float[] ref_Width = {175, 175};
            tableReference.L(ref_Width);

            // Two references per row
            for (int i = 0; i < refList.size(); i += 2) {
                // Same padding as education. An odd count ends with a placeholder whose empty name
                // selects cellEmptyDetail for the right column.
                Reference reference1 = refList.get(i);
                Reference reference2 = refList.size() > i + 1 ? refList.get(i + 1) :
                        new Reference(0, 0, "", "", "", "", "");
                PdfPCell cellRefContent1 = new PdfPCell();
                cellRefContent1.x = 0f;
                cellRefContent1.L = 8f;
                cellRefContent1.M = 16f;

                PdfPCell cellRefContent2 = new PdfPCell();
                cellRefContent2.x = 0f;
                cellRefContent2.L = 8f;
                cellRefContent2.M = 16f;

                PdfPCell cellEmptyDetail = new PdfPCell();
                cellEmptyDetail.x = 0f;


                Paragraph refName1 = new Paragraph(reference1.name, smallBoldStyle);
                Paragraph refPost1 = new Paragraph(reference1.designation, smallBoldStyle);
                refPost1.H(14f);


                Chunk phoneRefLabel = new Chunk("P:", smallBoldStyle);

                Chunk mailRefLabel = new Chunk("E:", smallBoldStyle);

                // For the placeholder, joining the empty country code and phone with a space
                // yields a single space. The paragraph is built but never attached.
                Chunk phoneRefDetail = new Chunk(reference1.countryCode + " " + reference1.phone, plainStyle);
                Chunk mailRefDetail = new Chunk(reference1.email, plainStyle);

                Paragraph phnRef1Detail = new Paragraph();

                phnRef1Detail.add(phoneRefLabel);
                phnRef1Detail.add(phoneRefDetail);
                phnRef1Detail.H(14f);

                Paragraph mailRef1Detail = new Paragraph();
                mailRef1Detail.add(mailRefLabel);
                mailRef1Detail.add(mailRefDetail);
                mailRef1Detail.H(14f);


                // begin Ref 2

                Paragraph refName2 = new Paragraph(reference2.name, smallBoldStyle);
                Paragraph refPost2 = new Paragraph(reference2.designation, smallBoldStyle);
                refPost2.H(14f);

                Chunk phoneRef2 = new Chunk("P:", smallBoldStyle);

                Chunk emailRef2Label = new Chunk("E:", smallBoldStyle);

                Chunk phoneRef2Detail = new Chunk(reference2.countryCode + " " + reference2.phone, plainStyle);
                Chunk emailRef2Detail = new Chunk(reference2.email, plainStyle);

                Paragraph phnRef2Detail = new Paragraph();
                phnRef2Detail.add(phoneRef2);
                phnRef2Detail.add(phoneRef2Detail);
                phnRef2Detail.H(14f);

                Paragraph mailRef2Detail = new Paragraph();
                mailRef2Detail.add(emailRef2Label);
                mailRef2Detail.add(emailRef2Detail);
                mailRef2Detail.H(14f);


                cellRefContent1.D(refName1);
                cellRefContent1.D(refPost1);
                cellRefContent1.D(phnRef1Detail);
                cellRefContent1.D(mailRef1Detail);


                cellRefContent2.D(refName2);
                cellRefContent2.J = 28f;
                cellRefContent2.D(refPost2);
                cellRefContent2.D(phnRef2Detail);
                cellRefContent2.D(mailRef2Detail);


                // The left cell is always added; the right gets the second reference or the blank
                // cell, so every row has two cells.
                tableReference.a(cellRefContent1);

                // An empty name, as in the placeholder, places the blank cell instead of the
                // second reference.
                if (!reference2.name.isEmpty()) {
                    tableReference.a(cellRefContent2);
                } else {
                    tableReference.a(cellEmptyDetail);
                }
            }

            cellReference.D(tableReference);

            if (!refList.isEmpty()) {
                table4.a(cellReference);
            }


            // The main column is assembled from the inside out, once every section has been
            // attached to table4.
            cellTableCell1.D(table4);
            cellTable4.a(cellTableCell1);
            cell4.D(cellTable4);
            PdfPCell cell4Wrapper = new PdfPCell(cell4);

            // table 4 end


            // table 5

            PdfPCell cell5 = CellFactory.create(0f);


            // Holds the side-column blocks in order: profile, objective, portfolio, skills,
            // languages and interests. Each block after the profile is preceded by its own spacer
            // cell, and only when that block is shown.
            PdfPTable table5 = new PdfPTable(1);
            table5.A = 100f;

            // Personal Information
            PersonalDetail personal = resume.personalDetail;


            PdfPCell profileWrapper = new PdfPCell();
            androidx.recyclerview.widget.o.b(profileWrapper);
            profileWrapper.x = 0f;
            profileWrapper.L(10f);

            PdfPTable profileTable = new PdfPTable(1);
            profileTable.A = 100f;

            // Check if image is uploaded by user
            if (!resume.personalDetail.imageUri.isEmpty()) {
                // imageUri is used as a plain file path for FileInputStream. A missing or
                // unreadable file throws FileNotFoundException, which reaches the caller through
                // the outer catch.
                String filePath = resume.personalDetail.imageUri;

                Bitmap uploadedImage = BitmapFactory.decodeStream(new FileInputStream(filePath));

                ByteArrayOutputStream imageStream = new ByteArrayOutputStream();

                // The photo is re-encoded as JPEG at quality 100, unlike the icons, which use PNG.
                Image image = ImageConverter.toImage(uploadedImage, Bitmap.CompressFormat.JPEG, 100, imageStream);
                image.M = 1;

                image.N(135f, 140f);

                image.f0 = 100f;

                PdfPCell profileCell = new PdfPCell(image, false);
                androidx.recyclerview.widget.o.b(profileCell);
                profileCell.x = 0f;
                profileTable.a(profileCell);

            }

            PdfPCell name = new PdfPCell();

            name.x = 0f;
            name.L(0f);
            name.L = 10f;


            // Shown when either name part is non-empty. The newline puts first and last name on
            // separate lines, so an empty first name leaves a blank first line.
            if (!(personal.firstName.isEmpty() && personal.lastName.isEmpty())) {
                Paragraph empName = new Paragraph(personal.firstName + "\n" + personal.lastName, nameStyle);
                empName.y = 8f;
                empName.z = 10f;
                empName.H(18f);

                empName.u = 1;
                name.D(empName);
                name.D(divider);
            }

            String profDetail = resume.profile.designation;
            Paragraph profdetail = new Paragraph(profDetail, captionStyle);
            profdetail.y = 4f;
            profdetail.z = 6f;


            profdetail.u = 1;

            // The designation paragraph is built regardless but attached only when the designation
            // is non-empty.
            if (!resume.profile.designation.isEmpty()) {
                name.D(profdetail);
            }

            // The name cell goes into profileTable even when nothing was attached to it.
            profileTable.a(name);
            profileWrapper.D(profileTable);

            // The profile block is dropped only when the photo path, both names and the
            // designation are all empty.
            if (!(personal.imageUri.isEmpty() && personal.firstName.isEmpty() && personal.lastName.isEmpty() && resume.profile.designation.isEmpty())) {
                table5.a(profileWrapper);
            }


            PdfPCell profilCell = new PdfPCell();
            androidx.recyclerview.widget.o.b(profilCell);
            profilCell.x = 0f;

            // Career Objective heading, followed by the shared divider and the objective text.
            Paragraph empName = new Paragraph("Career Objective", sectionTitleStyle);
            empName.H(18f);
            empName.z = 6f;
            empName.u = 0;


            String objectiveText = resume.profile.objective;
            Paragraph objectiveDetail = new Paragraph(objectiveText, plainStyle);
            objectiveDetail.y = 12f;
            objectiveDetail.z = 12f;


            profilCell.D(empName);
            profilCell.D(divider);
            profilCell.D(objectiveDetail);

            profilCell.L(10f);

            PdfPCell careerSpacer = new PdfPCell();
            careerSpacer.x = 0f;
            careerSpacer.K(20f);

            // The spacer and the objective cell are attached together, spacer first, only for a
            // non-empty objective.
            if (!objectiveText.isEmpty()) {
                table5.a(careerSpacer);
                table5.a(profilCell);
            }


            PdfPCell spacer0 = new PdfPCell();
            spacer0.x = 0f;
            spacer0.K(20f);

            List<Portfolio> portfolios = resume.portfolios;
            Portfolio portfolio;
            PdfPCell cellPortfolio;
            cellPortfolio = new PdfPCell();
            androidx.recyclerview.widget.o.b(cellPortfolio);
            cellPortfolio.x = 0f;
            cellPortfolio.L(10f);
            cellPortfolio.M = 24f;


            // The heading and divider go in on the first pass. Each entry then adds its title
            // paragraph and its link as a bare chunk.
            for (int i = 0; i < portfolios.size(); i++) {

                portfolio = portfolios.get(i);
                if (i == 0) {
                    Paragraph empName1 = new Paragraph("Portfolio", sectionTitleStyle);
                    empName1.H(18f);
                    empName1.z = 6f;
                    empName1.u = 0;
                    cellPortfolio.D(empName1);
                    cellPortfolio.D(divider);
                }

                Paragraph remarkDetail = new Paragraph(portfolio.title, captionStyle);
                remarkDetail.y = 6f;
                cellPortfolio.D(remarkDetail);

                Chunk weblink = new Chunk(portfolio.link, linkStyle);
                weblink.w(10f);
                weblink.x(-4f);

                cellPortfolio.D(weblink);
            }

            // The spacer and the portfolio cell are attached only when at least one portfolio
            // exists.
            if (!portfolios.isEmpty()) {
                table5.a(spacer0);
                table5.a(cellPortfolio);
            }


            PdfPCell spacer = new PdfPCell();
            spacer.x = 0f;
            spacer.K(20f);


            List<Skill> skills = resume.skills;
            Skill skill;


            PdfPCell cellProficiency = new PdfPCell();
            androidx.recyclerview.widget.o.b(cellProficiency);
            cellProficiency.x = 0f;
            cellProficiency.L(10f);

            cellProficiency.M = 12f;

            Paragraph profisTitle = new Paragraph("My Skills", sectionTitleStyle);
            profisTitle.H(18f);
            profisTitle.z = 6f;
            profisTitle.u = 0;


            cellProficiency.D(profisTitle);
            // ListBuilder.newTable receives the skills cell, the divider and a column count of 2.
            // The returned table then gets widths 85 and 50 for the name column and the bar
            // column.
            PdfPTable profiTable = ListBuilder.newTable(cellProficiency, divider, 2);

            profiTable.A = 100f;
            float[] width = {85, 50};
            profiTable.L(width);

            for (int i = 0; i < skills.size(); i++) {

                skill = skills.get(i);

                PdfPCell cellProfisCell1 = new PdfPCell();
                cellProfisCell1.x = 0f;

                Paragraph profiTitle = new Paragraph(skill.title, plainStyle);
                profiTitle.H(8f);
                profiTitle.u = 0;

                // Level bar: five segments, filled up to the skill level

                PdfPCell cellProfisCell2 = CellFactory.create(0f);
                cellProfisCell2.L = 2f;
                cellProfisCell2.x = 0f;

                Phrase ratingBar = new Phrase(16f);

                // Five passes, with starIndex 0, 20, 40, 60 and 80, and a segment is filled when
                // starIndex is below the percentage. So 50 fills three segments (0, 20, 40), 80
                // fills four, 81 fills five, and 0 or less fills none.
                for (int starIndex = 0; starIndex < 100; starIndex += 20) {

                    BaseColor starColor;
                    Chunk star;
                    if (starIndex < skill.percentage) {
                        star = new Chunk("||||", bodyAccentStyle);
                        starColor = new BaseColor(53, 84, 133);
                    } else {
                        star = new Chunk("||||", skillBarBackground);
                        starColor = new BaseColor(207, 230, 226);
                    }
                    // The colour passed to m repeats the triple of the chunk's font, so filled and
                    // background segments each keep one colour.
                    star.m(starColor);
                    star.w(7f);
                    ratingBar.add(star);
                }


                // One spacer cell per skill. For the first skill, the same instance is added
                // twice, once before its row and once after.
                PdfPCell space = new PdfPCell();
                space.K(8f);
                space.T = 2;
                space.x = 0f;


                cellProfisCell1.D(profiTitle);
                cellProfisCell2.D(ratingBar);
                if (i == 0) {
                    profiTable.a(space);
                }

                profiTable.a(cellProfisCell1);
                profiTable.a(cellProfisCell2);
                profiTable.a(space);

            }
            cellProficiency.D(profiTable);

            // The spacer and the skills cell are attached together only when the list is
            // non-empty.
            if (!skills.isEmpty()) {

                table5.a(spacer);
                table5.a(cellProficiency);
            }


            List<Language> languages = resume.languages;
            Language language;

            PdfPCell langSpacer = new PdfPCell();
            langSpacer.x = 0f;
            langSpacer.K(20f);

            PdfPCell cellLanguages = new PdfPCell();
            androidx.recyclerview.widget.o.b(cellLanguages);
            cellLanguages.x = 0f;
            cellLanguages.L(10f);

            cellLanguages.M = 12f;

            Paragraph langsTitle = new Paragraph("My Languages", sectionTitleStyle);
            langsTitle.H(18f);
            langsTitle.z = 6f;
            langsTitle.u = 0;

            cellLanguages.D(langsTitle);
            PdfPTable langsTables = ListBuilder.newTable(cellLanguages, divider, 2);
            langsTables.A = 100f;
            float[] langsWidth = {85, 50};
            langsTables.L(langsWidth);

            // Languages reuse the skills layout: the same ListBuilder table, widths and spacer
            // pattern.
            for (int i = 0; i < languages.size(); i++) {

                language = languages.get(i);

                PdfPCell cellLang1 = new PdfPCell();
                cellLang1.x = 0f;

                Paragraph langTitle = new Paragraph(language.title, plainStyle);
                langTitle.H(8f);
                langTitle.u = 0;

                // Level bar: five segments, filled up to the language level

                PdfPCell cellLang2 = CellFactory.create(0f);
                cellLang2.L = 2f;
                cellLang2.x = 0f;

                Phrase ratingBar = new Phrase(16f);

                // Same five-segment rule as skills, applied to language.percentage; for example,
                // 40 fills two segments (0 and 20).
                for (int starIndex = 0; starIndex < 100; starIndex += 20) {

                    BaseColor starColor;
                    Chunk star;
                    if (starIndex < language.percentage) {
                        star = new Chunk("||||", bodyAccentStyle);
                        starColor = new BaseColor(53, 84, 133);
                    } else {
                        star = new Chunk("||||", skillBarBackground);
                        starColor = new BaseColor(207, 230, 226);
                    }
                    star.m(starColor);
                    star.w(7f);
                    ratingBar.add(star);
                }


                PdfPCell space = new PdfPCell();
                space.K(8f);
                space.T = 2;
                space.x = 0f;


                cellLang1.D(langTitle);
                cellLang2.D(ratingBar);
                if (i == 0) {
                    langsTables.a(space);
                }

                langsTables.a(cellLang1);
                langsTables.a(cellLang2);
                langsTables.a(space);


            }
            cellLanguages.D(langsTables);

            if (!languages.isEmpty()) {

                table5.a(langSpacer);
                table5.a(cellLanguages);
            }


            List<Interest> interests = resume.interests;
            Interest interest;

            PdfPCell interestSpacer = new PdfPCell();
            interestSpacer.x = 0f;
            interestSpacer.K(20f);

            PdfPCell cellInterests = new PdfPCell();
            androidx.recyclerview.widget.o.b(cellInterests);
            cellInterests.x = 0f;
            cellInterests.L(10f);
            cellInterests.M = 20f;

            // The heading and divider are added on the first pass; each interest then adds one
            // line.
            for (int i = 0; i < interests.size(); i++) {

                interest = interests.get(i);
                if (i == 0) {
                    Paragraph empName2 = new Paragraph("Interests", sectionTitleStyle);
                    empName2.H(18f);
                    empName2.z = 6f;
                    empName2.u = 0;
                    cellInterests.D(empName2);
                    cellInterests.D(divider);
                }

                // Each interest is one line: a bullet, two spaces, then the title.
                Paragraph interestName = new Paragraph("\u2022  " + interest.title, captionStyle);
                interestName.y = 6f;
                cellInterests.D(interestName);
            }

            if (!interests.isEmpty()) {
                table5.a(interestSpacer);
                table5.a(cellInterests);


            }


            cell5.D(table5);


            // Built from cell5 once table5 is complete, mirroring cell4Wrapper for the main
            // column.
            PdfPCell cell5Wrapper = new PdfPCell(cell5);
            cell5Wrapper.x = 0f;

            cell4Wrapper.x = 0f;
            cell1.x = 0f;
            cell2.x = 0f;
            cell3.x = 0f;

            // The add order fixes column placement: empty, main, empty, side, empty.
            tableWrapper0.a(cell1);
            tableWrapper0.a(cell4Wrapper);
            tableWrapper0.a(cell2);
            tableWrapper0.a(cell5Wrapper);
            tableWrapper0.a(cell3);

            // The whole layout is added to the document as one outer table.
            document.d(tableWrapper0);

            // Closed last, after every element has been added.
            document.close();

        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unchanged rather than wrapped, so callers
            // see the original exception type.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no throws clause is needed at the call site.
        // The RuntimeException return type lets callers write throw rethrow(e), although the
        // method never returns.
        throw (T) thrown;
    }
}
