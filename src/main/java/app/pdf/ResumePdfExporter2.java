/*
 * Builds a one-page-flow PDF of a résumé from a CvTemplateModel and writes it to the given file.
 * generatePdf stores the model in a static field, makes sure the target file exists, opens a
 * writer on it and then builds each section in a fixed order: header, contact bar, skills, work
 * experience, education, certifications, projects, achievements, languages, interests and
 * references. Every section is built even when its list is empty, but it is attached to mainTable
 * only if it has data, so empty sections leave no heading behind. The finished table is handed to
 * the document once, at the end, before close, and any failure is rethrown unchanged through
 * sneakyThrow.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.widget.y0;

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
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;
import app.resume.paint.GreenRoundRectShape;
import app.resume.paint.ThickBorderPainter;

import cb.ListBuilder;
import da.ImageCellFactory;
import h5.ListAdvancer;
import j2.CellFactory;

import ka.e_2;
import ka.g0_2;
import ka.g_2;
import ka.h0_2;
import ka.j_2;
import ka.n_2;
import ka.q;

import qa.a3_2;
import qa.b2_2;
import qa.x1_2;

import ta.b_2;

/**
 * Holds only static state: the shared font and divider instances, reused on every call, and the
 * résumé model of the latest call.
 */
public class ResumePdfExporter2 {

    // region Fonts and Styles
    public static final n_2 sectionFont = new n_2(2, 16f, 1, new e_2(40, 174, 113));
    public static final n_2 tagFont = new n_2(2, 11f, 0, e_2.b);

    public static final n_2 titleFont = new n_2(2, 16f, 0, e_2.e);
    public static final n_2 roleFont = new n_2(2, 14f, 1, e_2.e);
    public static final n_2 bodyFont = new n_2(2, 11f, 0, e_2.e);
    public static final n_2 dateFont = new n_2(2, 11f, 2, new e_2(72, 72, 72));
    /**
     * Built with the same three colour values as sectionFont, so the name in the header and all
     * section headings match.
     */
    public static final n_2 headerFont = new n_2(2, 28f, 0, new e_2(40, 174, 113));
    public static final n_2 linkFont = new n_2(2, 11f, 0, new e_2(6, 69, 173));
    /**
     * One divider instance, added to the skills, experience, projects, achievements, languages and
     * interests cells and passed to ListBuilder for the two-column sections.
     */
    public static final b_2 sectionDivider = new b_2(0.5f, 100f, e_2.e, 0, 0f);
    //endregion Fonts and Styles

    public static CvTemplateModel resume;

    /**
     * Throws no checked exception in its signature, yet any exception from file access, image
     * decoding or the PDF library reaches the caller unchanged through sneakyThrow. Each résumé
     * list must be non-null, and each string read here must be non-null where isEmpty() is called
     * on it.
     */
    public static void generatePdf(Context context, File outputFile, CvTemplateModel resume2) {
        // Every section below reads from this static field rather than from the parameter, so it
        // has to be set before anything else.
        resume = resume2;
        try {
            File parent = outputFile.getParentFile();
            // Creates any missing parent folders first, so that createNewFile and the
            // FileOutputStream below do not fail on a path whose folders do not yet exist;
            // getParentFile is null for a bare file name, which is skipped.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }

            j_2 document = new j_2(g0_2.a);

            // The writer is made from the document and a stream on outputFile, and the shape is
            // set on it before document.b() and before any content is added.
            a3_2 writer = a3_2.E(document, new FileOutputStream(outputFile));
            writer.O(new GreenRoundRectShape());
            document.b();

            // Cell fields: x is the border, J/K/L/M are the left/right/top/bottom padding

            // region Main Table
            b2_2 mainTable = new b2_2(1);
            // mainTable has a single column of width 595, so every section cell below becomes its
            // own full-width row, stacked in the order it is added.
            mainTable.M = false;
            mainTable.G = true;
            mainTable.L(new float[]{595f});

            // Top spacing cell
            x1_2 cellTopSpace = new x1_2();
            cellTopSpace.L(0f);
            cellTopSpace.x = 0f;
            // This same cellTopSpace object is added again as the last row, so the page content
            // starts and ends with the same empty cell.
            mainTable.a(cellTopSpace);

            // Header cell
            x1_2 headerCell = new x1_2();
            headerCell.L(0f);
            headerCell.x = 0f;
            headerCell.J = 30f;
            headerCell.K = 30f;

            //region Create and print Header
            // Create header table with two columns
            b2_2 headerTable = new b2_2(2);
            // Column widths 90 and 360 add up to 450, a share of the 595-wide row once the 30-unit
            // values set on headerCell are taken away.
            headerTable.A = 100f;
            // Image column and text column widths
            headerTable.L(new float[]{90f, 360});

            // Profile image
            x1_2 imageCell;
            // With an empty imageUri no file is opened and an empty cell is used, so the header
            // keeps its two-column layout whether or not a photo exists.
            if (!resume.personalDetail.imageUri.isEmpty()) {

                File imgFile = new File(resume.personalDetail.imageUri);
                FileInputStream fis = new FileInputStream(imgFile);
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The photo is re-encoded as JPEG at quality 100 through BitmapUtils, which hands
                // back the image object that is then scaled to 100 by 100.
                q imageIcon = BitmapUtils.encodeBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, stream);
                imageIcon.N(100f, 100f);
                imageIcon.f0 = 100f;
                imageIcon.M = 1;
                imageCell = new x1_2(imageIcon, false);
                imageCell.x = 0f;
                // Both branches call K(122f), so the image column gets the same setting with or
                // without a photo.
                imageCell.K(122f);

            } else {
                imageCell = new x1_2();
                imageCell.x = 0f;
                imageCell.K(122f);
            }
            // These settings apply to either branch's cell; the cell is then wrapped in
            // imageCellBorder, which gets its own ThickBorderPainter, so two painters are in use:
            // one on the inner cell and one on the wrapper.
            imageCell.J(new ThickBorderPainter());
            imageCell.J = 0f;
            imageCell.K = 0f;
            imageCell.M = 0f;
            imageCell.L = 2f;
            imageCell.x = 0f;
            imageCell.u = e_2.b;


            x1_2 imageCellBorder = new x1_2(imageCell);
            // Set the painter on the cell
            imageCellBorder.J(new ThickBorderPainter());

            // Text Section
            x1_2 textCell = CellFactory.create(0f);
            textCell.x = 0f;
            textCell.J = 20f;
            // Joined with a space even when a part is empty, so an empty first and last name give
            // a single space, and the name paragraph is always added.
            String name = resume.personalDetail.firstName + " " + resume.personalDetail.lastName;
            h0_2 nameParagraph = new h0_2(name, headerFont);
            nameParagraph.H(24f);

            h0_2 subTitleParagraph = new h0_2(resume.profile.designation, titleFont);
            h0_2 bioSummaryParagraph = new h0_2(resume.profile.objective, bodyFont);
            bioSummaryParagraph.H(14f);
            bioSummaryParagraph.y = 4f;
            // The name is always added, while the designation and objective paragraphs below are
            // built first and attached only if their text is non-empty.
            textCell.D(nameParagraph);

            if (!resume.profile.designation.isEmpty()) {
                textCell.D(subTitleParagraph);
            }
            if (!resume.profile.objective.isEmpty()) {
                textCell.D(bioSummaryParagraph);
            }
            // Wrapping textCell in a new cell gives the header table a second column cell holding
            // the whole text block.
            x1_2 textCell1 = new x1_2(textCell);

            // Add cells to header table
            headerTable.a(imageCellBorder);
            headerTable.a(textCell1);

            // Add header to content
            headerCell.D(headerTable);
            mainTable.a(headerCell);
            //endregion Create and print Header

            //region Create Contact Bar
            x1_2 contactBarCell = new x1_2();
            contactBarCell.L(0f);
            contactBarCell.x = 0f;
            contactBarCell.u = new e_2(240, 240, 240);
            b2_2 contactBarTable = new b2_2(3);
            contactBarTable.A = 100f;
            // Three columns of about equal width
            contactBarTable.L(new float[]{103, 104, 103});

            // The same bitmap, stream and imageIcon variables are reused for the phone, email and
            // address icons; each is a drawable resource re-encoded as PNG at quality 100 and then
            // given its own size (10x10, 12x9, 10x10).
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone2);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            q imageIcon = BitmapUtils.encodeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
            imageIcon.N(10f, 10f);
            imageIcon.M = 1;
            x1_2 phoneIconCell = ImageCellFactory.create(imageIcon, false, 0f);
            phoneIconCell.L = 8f;
            phoneIconCell.x = 0f;
            phoneIconCell.H.g = 1;
            // Text content
            x1_2 phoneTextCell = CellFactory.create(0f);
            phoneTextCell.M = 8f;
            phoneTextCell.x = 0f;
            // For example a country code of +44 and phone 1234 give "+44 1234"; the paragraph is
            // attached only when the phone itself is non-empty, so a country code alone never
            // shows.
            String phone = resume.personalDetail.countryCode + " " + resume.personalDetail.phone;
            h0_2 phoneParagraph = new h0_2(phone, bodyFont);
            phoneParagraph.u = 1;
            phoneParagraph.H(12f);

            if (!resume.personalDetail.phone.isEmpty())
                phoneTextCell.D(phoneParagraph);

            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.email2);

            stream = new ByteArrayOutputStream();
            imageIcon = BitmapUtils.encodeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
            imageIcon.N(12f, 9f);
            imageIcon.M = 1;
            x1_2 emailIconCell = ImageCellFactory.create(imageIcon, false, 0f);
            emailIconCell.L = 8f;
            emailIconCell.x = 0f;
            emailIconCell.H.g = 1;
            // Text content
            x1_2 emailTextCell = CellFactory.create(0f);
            emailTextCell.M = 8f;
            emailTextCell.x = 0f;
            String emailString = resume.personalDetail.email;
            h0_2 emailParagraph = new h0_2(emailString, bodyFont);
            emailParagraph.u = 1;
            emailParagraph.H(12f);
            // Email and address paragraphs are added unconditionally, so an empty value leaves an
            // empty text cell in its column.
            emailTextCell.D(emailParagraph);

            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.address2);
            stream = new ByteArrayOutputStream();
            imageIcon = BitmapUtils.encodeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, stream);
            imageIcon.N(10f, 10f);
            imageIcon.M = 1;
            x1_2 addressIconCell = ImageCellFactory.create(imageIcon, false, 0f);
            addressIconCell.L = 8f;
            addressIconCell.x = 0f;
            addressIconCell.H.g = 1;
            // Text content
            x1_2 addressTextCell = CellFactory.create(0f);
            addressTextCell.M = 8f;
            addressTextCell.x = 0f;
            String addressString = resume.personalDetail.address;
            h0_2 addressParagraph = new h0_2(addressString, bodyFont);
            addressParagraph.u = 1;
            addressParagraph.H(12f);
            addressTextCell.D(addressParagraph);

            // Add all cells to contact bar table: icons first, then texts
            contactBarTable.a(phoneIconCell);
            contactBarTable.a(emailIconCell);
            // In a three-column table the cells fill rows left to right, so if f adds the
            // remaining cells in argument order, the first row holds the phone, email and address
            // icons and the second row their texts.
            androidx.activity.b_2.f(contactBarTable, addressIconCell, phoneTextCell, emailTextCell, addressTextCell);

            contactBarCell.D(contactBarTable);

            // The bar is added when at least one of phone, email or address is non-empty; all
            // three columns appear even when only one has data.
            if (!resume.personalDetail.phone.isEmpty() ||
                    !resume.personalDetail.email.isEmpty() ||
                    !resume.personalDetail.address.isEmpty()
            )
                mainTable.a(contactBarCell);

            //endregion Create Contact Bar

            //region Skills
            List<Skill> skillList = resume.skills;
            // Create content cell with standard padding
            x1_2 sectionHeadingCell = new x1_2();
            sectionHeadingCell.x = 0f;
            sectionHeadingCell.L = 8f;
            sectionHeadingCell.J = 30f;
            sectionHeadingCell.K = 30f;
            h0_2 sectionHeading = new h0_2("SKILLS", sectionFont);
            sectionHeading.z = 8f;
            sectionHeadingCell.D(sectionHeading);
            sectionHeadingCell.D(sectionDivider);

            h0_2 skillsChunk = new h0_2();
            // One tag chunk per skill
            for (int i = 0; i < skillList.size(); i++) {
                Skill skill = skillList.get(i);
                g_2 skillChunk1 = new g_2(skill.title, tagFont);
                // The same two tag strings are put on language and interest chunks further down,
                // so all three tag lists are drawn the same way.
                skillChunk1.i(
                        "GENERICTAG",
                        "roundRectangle"
                );
                skillChunk1.w(22f);
                skillsChunk.add(skillChunk1);
                skillsChunk.add(new g_2("      "));
            }

            x1_2 skillsCell = new x1_2(skillsChunk);
            skillsCell.x = 0f;
            skillsCell.J = 39f;
            skillsCell.K = 30f;

            // The heading cell and tag cell are added as a pair, so a résumé with no skills shows
            // neither.
            if (!skillList.isEmpty()) {
                mainTable.a(sectionHeadingCell);
                mainTable.a(skillsCell);
            }
            //endregion Skills


            //region Experience
            List<Experience> experiences = resume.experiences;
            // Create content cell with standard padding
            x1_2 experienceCell = CellFactory.create(0f);
            experienceCell.L = 28f;
            experienceCell.J = 30f;
            experienceCell.K = 30f;
            experienceCell.x = 0f;

            // Create heading paragraph
            h0_2 heading = DialogTextHelper.paragraph(new g_2("WORK EXPERIENCE", sectionFont), 18f);
            heading.z = 6f;
            heading.u = 0;
            experienceCell.D(heading);
            experienceCell.D(sectionDivider);

            // Process each experience entry
            for (int i = 0; i < experiences.size(); i++) {
                Experience exp = experiences.get(i);

                // Designation (Job Title)
                h0_2 designation = new h0_2(exp.designation, roleFont);
                designation.y = 12f;

                // Company
                h0_2 company = new h0_2(exp.company, titleFont);
                company.y = -3f;

                // Date Range
                String endDate = (exp.endDate.isEmpty()) ? "Present" : exp.endDate;
                h0_2 dateRange = new h0_2(exp.startDate + " - " + endDate, dateFont);

                // Description
                h0_2 description = new h0_2(exp.description, bodyFont);
                description.y = 8f;

                experienceCell.D(designation);
                experienceCell.D(company);
                experienceCell.D(dateRange);
                experienceCell.D(description);
            }
            // Add the section to the main table
            if (!experiences.isEmpty())
                mainTable.a(experienceCell);
            //endregion Experience


            //region Educations
            List<Education> educations = resume.educations;
            x1_2 educationCell = CellFactory.create(0f);
            educationCell.L = 28f;
            educationCell.K = 30f;
            educationCell.J = 30f;
            educationCell.x = 0f;
            h0_2 educationHeading = DialogTextHelper.paragraph(new g_2("MY EDUCATION", sectionFont), 18f);
            educationHeading.z = 6f;
            educationHeading.u = 0;
            educationCell.D(educationHeading);
            // Add the divider and create a two-column table
            b2_2 educationTable = ListBuilder.build(
                    educationCell,
                    sectionDivider,
                    2
            );
            educationTable.A = 100f;
            educationTable.L(new float[]{175f, 175f});

            // Process educations in pairs
            for (int i = 0; i < educations.size(); i += 2) {
                Education edu1 = educations.get(i);
                // With an odd count the last pass pads the right column with a blank Education;
                // for three entries, pass 0 uses items 0 and 1 and pass 2 uses item 2 plus the
                // blank.
                Education edu2 = (educations.size() > i + 1) ? educations.get(i + 1) : new Education(0, 0, "", "", "", "");

                // Left Cell Content
                x1_2 leftCell = new x1_2();
                leftCell.x = 0f;
                leftCell.L = 12f;
                leftCell.M = 16f;

                // Right Cell Content
                x1_2 rightCell = new x1_2();
                rightCell.x = 0f;
                rightCell.L = 12f;
                rightCell.M = 16f;

                h0_2 title1 = new h0_2(edu1.title, roleFont);
                title1.H(14f);
                h0_2 company1 = new h0_2(edu1.institute, titleFont);
                company1.y = -1f;
                String endDate1 = (edu1.endDate.isEmpty()) ? "Present" : edu1.endDate;
                h0_2 date1 = new h0_2(edu1.startDate + " - " + endDate1, dateFont);

                h0_2 title2 = new h0_2(edu2.title, roleFont);
                title2.H(12f);
                h0_2 company2 = new h0_2(edu2.institute, titleFont);
                company2.y = -1f;
                String endDate2 = (edu2.endDate.isEmpty()) ? "Present" : edu2.endDate;
                h0_2 date2 = new h0_2(edu2.startDate + " - " + endDate2, dateFont);

                leftCell.D(title1);
                leftCell.D(company1);
                leftCell.D(date1);

                // Only the right cell gets J = 28f, so the right column differs from the left in
                // this setting.
                rightCell.J = 28f;
                rightCell.D(title2);
                rightCell.D(company2);
                // The blank padding entry has an empty start date, so its date line (which would
                // read " - Present") is left out; a real entry with an empty start date loses its
                // date line too.
                if (!edu2.startDate.isEmpty())
                    rightCell.D(date2);


                // Add cells to table
                educationTable.a(leftCell);
                educationTable.a(rightCell);
            }

            educationCell.D(educationTable);

            if (!educations.isEmpty())
                mainTable.a(educationCell);
            //endregion Educations


            //region Certifications
            List<Certification> certifications = resume.certifications;
            // Create content cell with standard padding
            x1_2 certificationCell = CellFactory.create(0f);
            certificationCell.L = 28f;
            certificationCell.J = 30f;
            certificationCell.K = 30f;
            certificationCell.x = 0f;

            // Create heading paragraph
            h0_2 certificationHeading = DialogTextHelper.paragraph(new g_2("CERTIFICATIONS", sectionFont), 18f);
            certificationHeading.z = 6f;
            certificationHeading.u = 0;
            certificationCell.D(certificationHeading);

            // Add the divider and create a two-column table
            b2_2 certificationTable = ListBuilder.build(
                    certificationCell,
                    sectionDivider,
                    2
            );
            certificationTable.A = 100f;
            certificationTable.L(new float[]{175f, 175f});

            // Process certifications in pairs
            for (int i = 0; i < certifications.size(); i += 2) {
                Certification leftCertification = certifications.get(i);
                // Padding works as for education, but here the right cell always gets its date
                // paragraph, which is empty for the blank Certification.
                Certification rightCertification = (certifications.size() > i + 1) ? certifications.get(i + 1) : new Certification(0, 0, "", "", "");

                // Left Cell Content
                x1_2 leftCell = new x1_2();
                leftCell.x = 0f;
                leftCell.L = 12f;
                leftCell.M = 16f;

                // Right Cell Content
                x1_2 rightCell = new x1_2();
                rightCell.x = 0f;
                rightCell.L = 12f;
                rightCell.M = 16f;

                h0_2 title1 = new h0_2(leftCertification.name, roleFont);
                title1.H(12f);
                h0_2 company1 = new h0_2(leftCertification.organization, titleFont);
                company1.y = -1f;
                // A certification has a single date string, shown as is, with no "Present"
                // fallback.
                String endDate1 = leftCertification.date;
                h0_2 date1 = new h0_2(endDate1, dateFont);

                h0_2 title2 = new h0_2(rightCertification.name, roleFont);
                title2.H(12f);
                h0_2 company2 = new h0_2(rightCertification.organization, titleFont);
                company2.y = -1f;
                String endDate2 = rightCertification.date;
                h0_2 date2 = new h0_2(endDate2, dateFont);

                leftCell.D(title1);
                leftCell.D(company1);
                leftCell.D(date1);

                rightCell.J = 28f;
                rightCell.D(title2);
                rightCell.D(company2);
                rightCell.D(date2);


                // Add cells to table
                certificationTable.a(leftCell);
                certificationTable.a(rightCell);
            }

            certificationCell.D(certificationTable);

            if (!certifications.isEmpty())
                mainTable.a(certificationCell);
            //endregion Certifications


            //region Projects
            List<Project> projects = resume.projects;
            // Create content cell with standard padding
            x1_2 projectCell = CellFactory.create(0f);
            projectCell.L = 28f;
            projectCell.J = 30f;
            projectCell.K = 30f;
            projectCell.x = 0f;

            // Create heading paragraph
            heading = DialogTextHelper.paragraph(new g_2("PROJECTS", sectionFont), 18f);
            heading.z = 6f;
            heading.u = 0;
            projectCell.D(heading);
            projectCell.D(sectionDivider);

            // Process each project entry
            for (int i = 0; i < projects.size(); i++) {
                Project project = projects.get(i);

                // Project title
                h0_2 designation = new h0_2(project.title, roleFont);
                designation.y = 14f;

                // Link
                h0_2 company = new h0_2(project.link, linkFont);
                company.y = -3f;

                // Detail
                h0_2 description = new h0_2(project.detail, bodyFont);
                description.y = 2f;

                projectCell.D(designation);
                // The link paragraph is skipped when empty, so the detail paragraph follows the
                // title directly.
                if (!project.link.isEmpty())
                    projectCell.D(company);
                projectCell.D(description);
            }

            // Add the section to the main table
            if (!projects.isEmpty())
                mainTable.a(projectCell);
            //endregion Projects


            //region Achievements
            List<Achievement> achievementsList = resume.achievements;
            // Create content cell with standard padding
            x1_2 achievementsCell = CellFactory.create(0f);
            achievementsCell.L = 28f;
            achievementsCell.K = 30f;
            achievementsCell.J = 30f;
            achievementsCell.x = 0f;

            // Create heading paragraph
            heading = DialogTextHelper.paragraph(new g_2("ACHIEVEMENTS", sectionFont), 18f);
            heading.z = 6f;
            heading.u = 0;
            achievementsCell.D(heading);
            achievementsCell.D(sectionDivider);

            // Process each achievement entry
            for (int i = 0; i < achievementsList.size(); ) {
                Achievement achievement = achievementsList.get(i);

                // Achievement title
                h0_2 achievementTitle = new h0_2(achievement.title, roleFont);
                achievementTitle.y = 14f;

                // Description
                h0_2 achievementDescription = new h0_2(achievement.description, bodyFont);
                achievementDescription.y = 2f;

                // Adds both paragraphs to the cell and returns the next index
                i = ListAdvancer.advance(achievementsCell, achievementTitle, achievementDescription, i, 1);
            }

            // Add the section to the main table
            if (!achievementsList.isEmpty())
                mainTable.a(achievementsCell);

            //endregion Achievements

            //region SPOKEN LANGUAGES
            List<app.cv.Language> languageList = resume.languages;
            // Create content cell with standard padding
            x1_2 spokenLanguageCell = new x1_2();
            spokenLanguageCell.x = 0f;
            spokenLanguageCell.L = 28f;
            spokenLanguageCell.J = 30f;
            spokenLanguageCell.K = 30f;
            h0_2 spokenLanguageHeading = new h0_2("LANGUAGES", sectionFont);
            spokenLanguageHeading.z = 8f;
            spokenLanguageCell.D(spokenLanguageHeading);
            spokenLanguageCell.D(sectionDivider);

            // Built exactly like the skills tags: one tagged chunk per language, each followed by
            // a six-space chunk.
            h0_2 languageChunk = new h0_2();
            // One tag chunk per language
            for (int i = 0; i < languageList.size(); i++) {
                app.cv.Language language = languageList.get(i);
                g_2 languageChunk1 = new g_2(language.title, tagFont);
                languageChunk1.i(
                        "GENERICTAG",
                        "roundRectangle"
                );
                languageChunk1.w(22f);
                languageChunk.add(languageChunk1);
                languageChunk.add(new g_2("      "));
            }

            x1_2 spokenLanguageCell1 = new x1_2(languageChunk);
            spokenLanguageCell1.x = 0f;
            spokenLanguageCell1.J = 39f;
            spokenLanguageCell1.K = 30f;

            // Heading cell and tag cell are added together only when at least one language exists.
            if (!languageList.isEmpty()) {
                mainTable.a(spokenLanguageCell);
                mainTable.a(spokenLanguageCell1);
            }
            //endregion SPOKEN LANGUAGES


            //region INTERESTS
            List<Interest> interestList = resume.interests;
            // Create content cell with standard padding
            x1_2 interestCell = new x1_2();
            interestCell.x = 0f;
            interestCell.L = 28f;
            interestCell.J = 30f;
            interestCell.K = 30f;
            h0_2 interestHeading = new h0_2("INTERESTS", sectionFont);
            interestHeading.z = 8f;
            interestCell.D(interestHeading);
            interestCell.D(sectionDivider);

            // Same tag pattern as skills and languages, one tagged chunk plus a six-space chunk
            // per interest.
            h0_2 interestsChunk = new h0_2();
            // One tag chunk per interest
            for (int i = 0; i < interestList.size(); i++) {
                Interest interest = interestList.get(i);
                g_2 interestChunk = new g_2(interest.title, tagFont);
                interestChunk.i(
                        "GENERICTAG",
                        "roundRectangle"
                );
                interestChunk.w(22f);
                interestsChunk.add(interestChunk);
                interestsChunk.add(new g_2("      "));
            }

            x1_2 interestsChunk1 = new x1_2(interestsChunk);
            interestsChunk1.x = 0f;
            interestsChunk1.J = 39f;
            interestsChunk1.K = 30f;

            // Both interest cells are skipped together when the list is empty.
            if (!interestList.isEmpty()) {
                mainTable.a(interestCell);
                mainTable.a(interestsChunk1);
            }
            //endregion INTERESTS


            //region References
            // Create content cell with standard padding
            x1_2 referencesCell = CellFactory.create(0f);
            referencesCell.L = 28f;
            referencesCell.K = 30f;
            referencesCell.J = 30f;
            referencesCell.x = 0f;
            h0_2 referencesHeading = DialogTextHelper.paragraph(new g_2("REFERENCES", sectionFont), 18f);
            referencesHeading.z = 6f;
            referencesHeading.u = 0;
            referencesCell.D(referencesHeading);
            // Add the divider and create a two-column table
            b2_2 referencesTable = ListBuilder.build(
                    referencesCell,
                    sectionDivider,
                    2
            );
            referencesTable.A = 100f;
            referencesTable.L(new float[]{175f, 175f});

            // A single spacing chunk, made once, is added twice to every left and right reference
            // cell.
            g_2 spacing = new g_2(" ");
            spacing.w(6f);

            List<Reference> references = resume.references;
            // Process references in pairs
            for (int i = 0; i < references.size(); i += 2) {
                Reference leftReference = references.get(i);
                // An odd count pads the right column with a blank Reference, so the right cell
                // still gets spacing, an empty name and a contact paragraph built from empty
                // strings.
                Reference rightReference = (references.size() > i + 1) ? references.get(i + 1) : new Reference(0, 0, "", "", "", "", "");

                // Left Cell Content
                x1_2 leftCell = new x1_2();
                leftCell.x = 0f;
                leftCell.L = 12f;
                leftCell.M = 16f;

                // Right Cell Content
                x1_2 rightCell = new x1_2();
                rightCell.x = 0f;
                rightCell.L = 12f;
                rightCell.M = 16f;

                h0_2 title1 = new h0_2(leftReference.name, roleFont);
                // breakChunk is read once from g_2.w and reused in both contact paragraphs.
                g_2 breakChunk = g_2.w;
                // Adding a g_2 to a String calls its toString, so the paragraph text starts as the
                // designation followed by that chunk's text.
                h0_2 company1 = new h0_2(leftReference.designation + new g_2(breakChunk), bodyFont);
                // The contact line begins with the country code and a space, then y0.e adds the
                // phone and breakChunk, and the email plus another breakChunk text follow; the
                // result is passed to company1.x.
                company1.x(y0.e(new StringBuilder().append(leftReference.countryCode).append(" "), leftReference.phone, breakChunk, company1)
                        .append(leftReference.email).append(new g_2(breakChunk)).toString());
                company1.H(12f);

                h0_2 title2 = new h0_2(rightReference.name, roleFont);
                h0_2 company2 = new h0_2(rightReference.designation + new g_2(breakChunk), bodyFont);
                company2.x(y0.e(new StringBuilder().append(rightReference.countryCode).append(" "), rightReference.phone, breakChunk, company2)
                        .append(rightReference.email).append(new g_2(breakChunk)).toString());
                company2.H(12f);

                // Cell order is spacing, name, spacing, contact paragraph.
                leftCell.D(spacing);
                leftCell.D(title1);
                leftCell.D(spacing);
                leftCell.D(company1);

                rightCell.J = 28f;
                rightCell.D(spacing);
                rightCell.D(title2);
                rightCell.D(spacing);
                rightCell.D(company2);


                // Add cells to table
                referencesTable.a(leftCell);
                referencesTable.a(rightCell);
            }

            referencesCell.D(referencesTable);
            // Even when empty, the references table is fully built and only the attach step is
            // skipped.
            if (!references.isEmpty()) {
                mainTable.a(referencesCell);
            }
            //endregion References


            mainTable.a(cellTopSpace);
            // mainTable goes to the document only here, after every section is attached, and close
            // comes last.
            document.d(mainTable);
            document.close();
        } catch (Throwable t) {
            // The throw keyword only satisfies the compiler, since sneakyThrow itself always
            // throws.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the cast does not check the type. The call site
        // infers T as an unchecked type, so a checked exception passes through without a throws
        // clause or wrapping.
        throw (T) thrown;
    }
}
