/*
 * Lays out a résumé from a CvTemplateModel and writes it to the given file in one static call.
 * generate copies the model into the static resume field and makes sure the file and its parent
 * folders exist. It then nests x1_2 and b2_2 objects in a fixed order: a header with name,
 * designation, objective and an optional photo, a three-part contact row, and two 297.5-wide
 * halves holding the list sections. Each section is built in full but attached only when its list
 * or fields are non-empty. Any exception, checked or not, leaves generate unchanged through
 * sneakyThrow.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.widget.z0_2;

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
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;

import imaging.ImageCellFactory;

import layout.BlockFactory;

import app.resume.paint.OrangeRoundRectShape;

import ka.e_2;
import ka.g0_2;
import ka.g_2;
import ka.h0_2;
import ka.i0;
import ka.j0_2;
import ka.j_2;
import ka.n_2;
import ka.q;

import qa.a3_2;
import qa.b2_2;
import qa.x1_2;

import ta.b_2;

/**
 * Apart from the static resume field, all work happens inside generate, and the style constants
 * below are built once at class load and reused by every call.
 */
public class ResumePdfExporter3 {
    /**
     * Set at the start of generate and never cleared, so after a call it still points at the last
     * model exported; inside generate the parameter of the same name shadows this field and is
     * what the code reads.
     */
    public static CvTemplateModel resume;
    /**
     * Every style is built from literals: the triple 247, 156, 73 is a separate e_2 in
     * subheadingFont, highlightFont and sectionFont and again in the photo cell and each section's
     * b_2, so changing it means editing each of those literals.
     */
    public static final n_2 bodyFont = new n_2(2, 14.0F, 0, e_2.e);
    public static final n_2 boldFont = new n_2(2, 14.0F, 1, e_2.e);
    public static final n_2 nameFont = new n_2(2, 28.0F, 0, e_2.b);
    public static final n_2 subheadingFont = new n_2(2, 12.0F, 0, new e_2(247, 156, 73));
    public static final n_2 tagFont = new n_2(2, 11.0F, 0, e_2.b);
    public static final n_2 contactFont = new n_2(2, 11.0F, 0, e_2.b);
    public static final n_2 dateFont = new n_2(2, 11.0F, 0, e_2.e);
    public static final n_2 highlightFont = new n_2(2, 11.0F, 2, new e_2(247, 156, 73));
    public static final n_2 linkFont = new n_2(2, 11.0F, 0, new e_2(6, 69, 173));
    public static final n_2 sectionFont = new n_2(2, 16.0F, 1, new e_2(247, 156, 73));

    /**
     * Builds the whole layout in memory and hands it to the document at the end; every string and
     * list of resume that is read must be non-null, since isEmpty and size are called on them
     * directly and a NullPointerException would escape through the catch.
     */
    public static void generate(Context context, File pdfFile, CvTemplateModel resume) {
        try {
            ResumePdfExporter3.resume = resume;
            File parentDir = pdfFile.getParentFile();
            // The result of mkdirs is not checked; if the folder cannot be made, createNewFile or
            // the FileOutputStream below throws and the export stops through the catch.
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs(); // Create parent directories
            }

            // Create the file if it doesn't exist
            if (!pdfFile.exists()) {
                pdfFile.createNewFile();
            }
            // Three margins are zero and the last is 24; the single 595 width of exportCl and the
            // two 297.5 halves further down are sized to that same total.
            j0_2 pageSize = g0_2.a;
            j_2 document = new j_2(pageSize, 0.0F, 0.0F, 0.0F, 24.0F);
            FileOutputStream docStream = new FileOutputStream(pdfFile);
            a3_2 writer = a3_2.E(document, docStream);
            // Handed to writer before document.b() and before any content is added; keep it ahead
            // of the content calls.
            writer.O(new OrangeRoundRectShape());
            document.b();

            // Outermost holder for the page: the header cell, the optional contact cell and
            // topCell with the two halves are added in that order, and it reaches the document
            // only once, at the very end.
            b2_2 exportCl = new b2_2(1);
            exportCl.M = false;
            exportCl.G = true;
            // One width for the 1 passed to the constructor; the other b2_2 objects follow the
            // same pairing, 2 with two widths and 3 with three.
            float[] widthsCl = {595f};
            exportCl.L(widthsCl);

            x1_2 topCell = new x1_2();
            topCell.L(0.0F);
            topCell.x = 0.0F;

            // Header: background, no border, padding left/right/top/bottom
            x1_2 headerCell = new x1_2();
            headerCell.u = new e_2(105, 112, 132);
            headerCell.L(0.0F);
            headerCell.x = 0.0F;
            headerCell.J = 26.0F;
            headerCell.K = 26.0F;
            headerCell.L = 36.0F;
            headerCell.M = 24.0F;

            // Two slots filled in order: cell33 with the header text first, cell22 with the photo
            // second, matching the widths 383 and 75.
            b2_2 cl = new b2_2(2);
            cl.A = 100.0F;
            float[] widthsCl1 = {383f, 75f};
            cl.L(widthsCl1);

            x1_2 imageCell = new x1_2();
            imageCell.L(0.0F);
            imageCell.x = 0.0F;
            b2_2 imageCl = new b2_2(1);
            imageCl.A = 100.0F;
            // 75 equals the second width of cl, the slot that imageCell ends up in.
            imageCl.K(75.0F);

            // With an empty imageUri nothing is added to imageCl, yet imageCl is still placed in
            // imageCell and cl keeps its fixed 383 and 75 widths, so the text part does not widen.
            if ((!resume.personalDetail.imageUri.isEmpty()) && (!resume.personalDetail.imageUri.isEmpty())) {

                String path = resume.personalDetail.imageUri;
                File imgFile = new File(path);

                // imageUri is opened as a plain file path; a missing file makes FileInputStream
                // throw FileNotFoundException, which aborts the whole export rather than just
                // dropping the photo.
                FileInputStream fis = new FileInputStream(imgFile);
                Bitmap bitmap = BitmapFactory.decodeStream(fis);

                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                // The photo is passed to BitmapUtils.encodeBitmap with JPEG and quality 100, while
                // the three icons below use PNG, for which Android ignores the quality value.
                q image = BitmapUtils.encodeBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, bao);
                image.M = 1;
                image.N(97.0F, 98.0F);
                image.f0 = 100.0F;

                // Create a cell for the image
                x1_2 ImageCell = new x1_2(image, false);
                ImageCell.C = new e_2(247, 156, 73);
                androidx.recyclerview.widget.o.b(ImageCell);
                ImageCell.x = 6.0F;
                ImageCell.K(90.0F);
                ImageCell.u = e_2.b;
                imageCl.a(ImageCell);
            }

            imageCell.D(imageCl);

            x1_2 cell3 = BlockFactory.create(0.0F);
            cell3.x = 0.0F;
            cell3.K = 56.0F;
            // Joined with one space even when one part is empty, so firstName "Ana" and lastName
            // "" give "Ana "; the check below adds the line when at least one part is non-empty.
            String name = resume.personalDetail.firstName + " " + resume.personalDetail.lastName;
            i0 contactText = new h0_2(name, nameFont);
            contactText.H(20.0F);
            // jobTitle and summary are built even for empty text; the checks below decide which
            // are added, so with all three empty cell3 holds nothing and the header shows only the
            // photo slot.
            h0_2 jobTitle = new h0_2(resume.profile.designation, subheadingFont);
            h0_2 summary = new h0_2(resume.profile.objective, contactFont);
            summary.H(14.0F);
            summary.y = 8.0F;

            if (!(resume.personalDetail.firstName.isEmpty()) || !(resume.personalDetail.lastName.isEmpty())) {
                cell3.D(contactText);
            }
            if (!(resume.profile.designation.isEmpty())) {
                cell3.D(jobTitle);
            }
            if (!(resume.profile.objective.isEmpty())) {
                cell3.D(summary);
            }
            // cell3 and imageCell are wrapped in new x1_2 objects before going into cl; cell22 is
            // later reassigned, which does not touch the object cl already holds.
            x1_2 cell33 = new x1_2(cell3);
            x1_2 cell22 = new x1_2(imageCell);
            cl.a(cell33);
            cl.a(cell22);
            // cl is complete before headerCell takes it, and headerCell is the first entry added
            // to exportCl.
            headerCell.D(cl);
            exportCl.a(headerCell);

            // Contact bar: icons in the first row, texts in the second
            x1_2 scheduleCell = new x1_2();
            scheduleCell.L(0.0F);
            scheduleCell.x = 0.0F;
            scheduleCell.u = new e_2(80, 87, 107);
            b2_2 cl2 = new b2_2(3);
            cl2.A = 100.0F;
            // Three widths for three slots; the six additions below run icon, icon, icon, then
            // text, text, text, so the nth icon and the nth text are three additions apart and
            // must be reordered together.
            float[] widthsScheduleCell = {103f, 104f, 103f};
            cl2.L(widthsScheduleCell);

            // Each of the three icons is decoded from a drawable resource on every call;
            // BitmapFactory.decodeResource returns null when a resource cannot be decoded.
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone3);
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            q image1 = BitmapUtils.encodeBitmap(icon, Bitmap.CompressFormat.PNG, 100, bao);
            image1.N(10.0F, 10.0F);
            image1.M = 1;
            x1_2 imageCell1 = ImageCellFactory.create(image1, false, 0.0F);
            imageCell1.L = 8.0F;
            imageCell1.x = 0.0F;
            imageCell1.H.g = 1;

            x1_2 cell = BlockFactory.create(0.0F);
            cell.M = 8.0F;
            cell.x = 0.0F;

            // countryCode is always prefixed, so an empty phone with countryCode "+1" still yields
            // the text "+1 ", while the visibility check below looks only at phone.
            String contact = resume.personalDetail.countryCode + " " + resume.personalDetail.phone;
            h0_2 contactNumber = new h0_2(contact, contactFont);
            contactNumber.u = 1;
            contactNumber.H(12.0F);
            cell.D(contactNumber);

            Bitmap icon1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.email3);
            ByteArrayOutputStream bao1 = new ByteArrayOutputStream();
            q image11 = BitmapUtils.encodeBitmap(icon1, Bitmap.CompressFormat.PNG, 100, bao1);
            image11.N(12.0F, 9.0F);
            image11.M = 1;
            x1_2 imageCell11 = ImageCellFactory.create(image11, false, 0.0F);
            imageCell11.L = 8.0F;
            imageCell11.x = 0.0F;
            imageCell11.H.g = 1;

            x1_2 cell1 = BlockFactory.create(0.0F);
            cell1.M = 8.0F;
            cell1.x = 0.0F;
            String email = resume.personalDetail.email;
            h0_2 emailId = new h0_2(email, contactFont);
            emailId.u = 1;
            emailId.H(12.0F);
            cell1.D(emailId);

            Bitmap icon2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.address3);
            ByteArrayOutputStream bao2 = new ByteArrayOutputStream();
            q image22 = BitmapUtils.encodeBitmap(icon2, Bitmap.CompressFormat.PNG, 100, bao2);
            image22.N(10.0F, 10.0F);
            image22.M = 1;
            x1_2 imageCell2 = ImageCellFactory.create(image22, false, 0.0F);
            imageCell2.L = 8.0F;
            imageCell2.x = 0.0F;
            imageCell2.H.g = 1;

            x1_2 cell2 = BlockFactory.create(0.0F);
            cell2.M = 8.0F;
            cell2.x = 0.0F;
            String address = resume.personalDetail.address;
            h0_2 addressDetail = new h0_2(address, contactFont);
            addressDetail.u = 1;
            addressDetail.H(12.0F);
            cell2.D(addressDetail);

            // All six entries are added whatever fields are empty, so a missing email still leaves
            // its icon and an empty text in its position.
            cl2.a(imageCell1);
            cl2.a(imageCell11);
            cl2.a(imageCell2);
            cl2.a(cell);
            cl2.a(cell1);
            cl2.a(cell2);

            scheduleCell.D(cl2);

            // The row is attached when any one of phone, email or address is non-empty; a
            // countryCode alone does not count.
            if (!(resume.personalDetail.phone.isEmpty()) || !(resume.personalDetail.email.isEmpty()) || !(resume.personalDetail.address.isEmpty())) {
                exportCl.a(scheduleCell);
            }

            // Receives exactly two entries, cell44 then cell22, each 297.5 wide, together the same
            // 595 as exportCl.
            b2_2 cl1 = new b2_2(2);
            cl1.M = false;
            cl1.G = true;
            cl1.A = 100.0F;
            float[] widthsCl2 = {297.5f, 297.5f};
            cl1.L(widthsCl2);

            // Left column: padding left/right/top/bottom
            x1_2 footerCell = new x1_2();
            footerCell.J = 24.0F;
            footerCell.K = 24.0F;
            footerCell.L = 16.0F;
            footerCell.M = 30.0F;

            b2_2 cl4 = new b2_2(1);
            cl4.A = 100.0F;

            x1_2 cellSeparator = new x1_2();
            androidx.recyclerview.widget.o.b(cellSeparator);
            cellSeparator.x = 0.0F;
            cellSeparator.L = 8.0F;
            String portfolioSectionTitle = "PORTFOLIO";
            // Portfolio is the only list section that adds its title and b_2 inside the loop, on i
            // == 0; with no entries cellSeparator stays empty and the check below leaves it out.
            List<Portfolio> portfolios = resume.portfolios;
            e_2 backgroundColor1 = new e_2(247, 156, 73);
            // Each section gets one b_2, created once outside its loop and added once, each with
            // its own second value.
            b_2 line1 = new b_2(2.0F, 27.0F, backgroundColor1, 0, 0.0F);
            for (int i = 0; i < portfolios.size(); i++) {
                Portfolio portfolio = portfolios.get(i);
                if (i == 0) {
                    h0_2 portfolioTitle = new h0_2(portfolioSectionTitle, sectionFont);
                    portfolioTitle.H(18.0F);
                    portfolioTitle.z = 6.0F;
                    portfolioTitle.u = 0;
                    cellSeparator.D(portfolioTitle);
                    cellSeparator.D(line1);
                }
                h0_2 portfolioInfo = new h0_2(portfolio.title, subheadingFont);
                portfolioInfo.y = 6.0F;
                cellSeparator.D(portfolioInfo);

                // The link goes in as a bare g_2, not wrapped in an h0_2 like the title above it,
                // with its own w and x settings.
                g_2 paragraph2 = new g_2(portfolio.link, linkFont);
                paragraph2.w(10.0F);
                paragraph2.x(-4.0F);
                cellSeparator.D(paragraph2);
            }
            if (!(portfolios.isEmpty())) {
                cl4.a(cellSeparator);
            }

            x1_2 workExperienceCell = BlockFactory.create(0.0F);
            workExperienceCell.L = 8.0F;
            workExperienceCell.x = 0.0F;
            String workExperienceSectionTitle = "WORK EXPERIENCE";
            e_2 backgroundColor4 = new e_2(247, 156, 73);
            b_2 line = new b_2(2.0F, 64.0F, backgroundColor4, 0, 0.0F);
            // Unlike portfolio, the title and b_2 here are added before the loop, so only the
            // isEmpty check after it keeps an empty section out of cl4.
            h0_2 experienceTitle = DialogTextHelper.paragraph(new g_2(workExperienceSectionTitle, sectionFont), 18.0F);
            experienceTitle.z = 6.0F;
            experienceTitle.u = 0;
            workExperienceCell.D(experienceTitle);
            workExperienceCell.D(line);
            List<Experience> experiences = resume.experiences;
            for (int i = 0; i < experiences.size(); i++) {
                Experience experienceWp = experiences.get(i);
                h0_2 experienceInfo = new h0_2(experienceWp.designation, boldFont);
                experienceInfo.y = 12.0F;
                h0_2 experienceOrganization = new h0_2(experienceWp.company, bodyFont);
                experienceOrganization.y = -3.0F;
                // An empty endDate prints "Present": startDate "2019" with endDate "" gives "2019
                // - Present", and an empty startDate as well still yields " - Present".
                h0_2 experienceDate = new h0_2((experienceWp.startDate + " - " +
                        (experienceWp.endDate.isEmpty() ? "Present" : experienceWp.endDate)), highlightFont);
                h0_2 descriptiontext = new h0_2(experienceWp.description, dateFont);
                descriptiontext.y = 6.0F;
                // Per entry the order is designation, company, dates, description, carrying the y
                // values 12, -3, unset and 6 set above.
                workExperienceCell.D(experienceInfo);
                workExperienceCell.D(experienceOrganization);
                workExperienceCell.D(experienceDate);
                workExperienceCell.D(descriptiontext);
            }
            if (!(experiences.isEmpty())) {
                cl4.a(workExperienceCell);
            }

            x1_2 educationCell = BlockFactory.create(0.0F);
            educationCell.L = 28.0F;
            educationCell.x = 0.0F;
            String educationSectionTitle = "EDUCATION";
            e_2 backgroundColor2 = new e_2(247, 156, 73);
            b_2 line3 = new b_2(2.0F, 38.5F, backgroundColor2, 0, 0.0F);
            h0_2 educationTitle = DialogTextHelper.paragraph(new g_2(educationSectionTitle, sectionFont), 18.0F);
            educationTitle.z = 6.0F;
            educationTitle.u = 0;
            educationCell.D(educationTitle);
            educationCell.D(line3);
            List<Education> educations = resume.educations;
            for (int i = 0; i < educations.size(); i++) {
                Education educationWp = educations.get(i);
                h0_2 educationInfo = new h0_2(educationWp.title, boldFont);
                educationInfo.y = 12.0F;
                educationInfo.H(18.0F);
                h0_2 educationOrganization = new h0_2(educationWp.institute, bodyFont);
                educationOrganization.y = -3.0F;
                // Same rule as work experience: an empty endDate becomes "Present".
                String educationDate = educationWp.startDate + " - " +
                        (educationWp.endDate.isEmpty() ? "Present" : educationWp.endDate);
                educationCell.D(educationInfo);
                educationCell.D(educationOrganization);
                // Education entries have no description line, only title, institute and dates.
                educationCell.D(new h0_2(educationDate, highlightFont));
            }
            if (!(educations.isEmpty())) {
                cl4.a(educationCell);
            }

            x1_2 achievementCell = BlockFactory.create(0.0F);
            achievementCell.L = 28.0F;
            achievementCell.x = 0.0F;
            String achievementSectionTitle = "ACHIEVEMENTS";
            e_2 backgroundColor5 = new e_2(247, 156, 73);
            b_2 line5 = new b_2(2.0F, 51.0F, backgroundColor5, 0, 0.0F);
            h0_2 achievementTitle = DialogTextHelper.paragraph(new g_2(achievementSectionTitle, sectionFont), 18.0F);
            achievementTitle.z = 6.0F;
            achievementTitle.u = 0;
            achievementCell.D(achievementTitle);
            achievementCell.D(line5);
            List<Achievement> achievements = resume.achievements;
            for (int i = 0; i < achievements.size(); i++) {
                Achievement achievementWp = achievements.get(i);
                h0_2 achievementInfo = new h0_2(achievementWp.title, boldFont);
                achievementInfo.y = 14.0F;
                h0_2 achievementOrganization = new h0_2(achievementWp.description, dateFont);
                achievementOrganization.y = 2.0F;
                achievementCell.D(achievementInfo);
                achievementCell.D(achievementOrganization);
            }
            if (!(achievements.isEmpty())) {
                cl4.a(achievementCell);
            }

            // cl4 holds the attached sections in the fixed order portfolio, work experience,
            // education, achievements; moving a cl4.a block moves that section in the output.
            footerCell.D(cl4);

            x1_2 cell44 = new x1_2(footerCell);
            cell44.x = 0.0F;

            // Right column: padding left/right/bottom/top
            x1_2 cell11 = new x1_2();
            cell11.J = 24.0F;
            cell11.K = 24.0F;
            cell11.M = 30.0F;
            cell11.L = 16.0F;

            b2_2 cl5 = new b2_2(1);
            cl5.A = 100.0F;

            // cellSeparator1 carries only the title and b_2; the tags go in the separate
            // skillsCell, and the check below attaches both or neither.
            x1_2 cellSeparator1 = new x1_2();
            cellSeparator1.x = 0.0F;
            cellSeparator1.L = 8.0F;
            String skillsSectionTitle = "SKILLS";
            e_2 backgroundColor3 = new e_2(247, 156, 73);
            b_2 line2 = new b_2(2.0F, 23.0F, backgroundColor3, 0, 0.0F);
            h0_2 skillsTitle = new h0_2(skillsSectionTitle, sectionFont);
            skillsTitle.z = 8.0F;
            cellSeparator1.D(skillsTitle);
            cellSeparator1.D(line2);
            h0_2 skillsInfo = new h0_2();
            List<Skill> skills = resume.skills;
            // Each skill becomes a tagged g_2 followed by a six-space g_2, so n skills give 2n
            // chunks in skillsInfo, with a spacer after the last tag too.
            for (Skill skill : skills) {
                g_2 chunk = new g_2(skill.title, tagFont);
                // Tagged chunks get a rounded background from the page event
                chunk.i("GENERICTAG", "roundRectangle");
                // w(22.0F) is applied to the tagged chunk only, never to the spacer.
                chunk.w(22.0F);
                skillsInfo.add(chunk);
                g_2 chunk1 = new g_2("      ");
                skillsInfo.add(chunk1);
            }
            // skillsInfo is filled before it is wrapped; languages and interests repeat this
            // construction with only the list and title changed.
            x1_2 skillsCell = new x1_2(skillsInfo);
            skillsCell.x = 0.0F;
            skillsCell.J = 9.0F;
            skillsCell.K = 10.0F;
            if (!(skills.isEmpty())) {
                cl5.a(cellSeparator1);
                cl5.a(skillsCell);
            }

            x1_2 cellSeparator2 = new x1_2();
            cellSeparator2.x = 0.0F;
            cellSeparator2.L = 20.0F;
            String languagesSectionTitle = "LANGUAGES";
            e_2 backgroundColor6 = new e_2(247, 156, 73);
            b_2 line6 = new b_2(2.0F, 41.5F, backgroundColor6, 0, 0.0F);
            h0_2 languagesTitle = new h0_2(languagesSectionTitle, sectionFont);
            languagesTitle.z = 8.0F;
            cellSeparator2.D(languagesTitle);
            cellSeparator2.D(line6);
            cellSeparator2.x = 0.0F;
            h0_2 languagesInfo = new h0_2();
            List<Language> languages = resume.languages;
            for (Language language : languages) {
                g_2 chunk = new g_2(language.title, tagFont);
                chunk.i("GENERICTAG", "roundRectangle");
                chunk.w(22.0F);
                languagesInfo.add(chunk);
                g_2 chunk1 = new g_2("      ");
                languagesInfo.add(chunk1);
            }
            x1_2 cell222 = new x1_2(languagesInfo);
            cell222.x = 0.0F;
            cell222.J = 9.0F;
            cell222.K = 10.0F;
            if (!(languages.isEmpty())) {
                cl5.a(cellSeparator2);
                cl5.a(cell222);
            }

            x1_2 cellSeparator3 = BlockFactory.create(0.0F);
            cellSeparator3.L = 20.0F;
            cellSeparator3.x = 0.0F;
            String projectsSectionTitle = "PROJECTS";
            e_2 backgroundColor7 = new e_2(247, 156, 73);
            b_2 line7 = new b_2(2.0F, 35.0F, backgroundColor7, 0, 0.0F);
            h0_2 projectsTitle = DialogTextHelper.paragraph(new g_2(projectsSectionTitle, sectionFont), 18.0F);
            projectsTitle.z = 6.0F;
            projectsTitle.u = 0;
            cellSeparator3.D(projectsTitle);
            cellSeparator3.D(line7);
            List<Project> projects = resume.projects;
            for (int i = 0; i < projects.size(); i++) {
                Project projectsWp = projects.get(i);
                h0_2 projectsInfo = new h0_2(projectsWp.title, boldFont);
                projectsInfo.y = 14.0F;

                h0_2 projectsLink = new h0_2(projectsWp.link, linkFont);
                projectsLink.y = -3.0F;

                h0_2 projectsDetail = new h0_2(projectsWp.detail, dateFont);
                projectsDetail.y = 2.0F;
                cellSeparator3.D(projectsInfo);
                // Only the link line is optional per project; title and detail are added even when
                // empty.
                if (!projectsWp.link.isEmpty()) {
                    cellSeparator3.D(projectsLink);
                }
                cellSeparator3.D(projectsDetail);
            }
            if (!(projects.isEmpty())) {
                cl5.a(cellSeparator3);
            }

            x1_2 cellSeparator4 = BlockFactory.create(0.0F);
            cellSeparator4.L = 20.0F;
            cellSeparator4.x = 0.0F;
            String certificatesSectionTitle = "CERTIFICATIONS";
            e_2 backgroundColor8 = new e_2(247, 156, 73);
            b_2 line8 = new b_2(2.0F, 54.0F, backgroundColor8, 0, 0.0F);
            h0_2 certificatesTitle = DialogTextHelper.paragraph(new g_2(certificatesSectionTitle, sectionFont), 18.0F);
            certificatesTitle.z = 6.0F;
            certificatesTitle.u = 0;
            cellSeparator4.D(certificatesTitle);
            cellSeparator4.D(line8);
            List<Certification> certifications = resume.certifications;
            for (int i = 0; i < certifications.size(); i++) {
                Certification certificatesWp = certifications.get(i);
                h0_2 certificatesInfo = new h0_2(certificatesWp.name, boldFont);
                certificatesInfo.y = 12.0F;
                h0_2 certificatesOrganization = new h0_2(certificatesWp.organization, bodyFont);
                certificatesOrganization.y = -3.0F;
                // Certifications print date exactly as stored, with no "Present" substitution
                // unlike experience and education.
                String certificatesDate = certificatesWp.date;
                cellSeparator4.D(certificatesInfo);
                cellSeparator4.D(certificatesOrganization);
                cellSeparator4.D(new h0_2(certificatesDate, highlightFont));
            }
            if (!(certifications.isEmpty())) {
                cl5.a(cellSeparator4);
            }

            x1_2 cellSeparator5 = new x1_2();
            cellSeparator5.x = 0.0F;
            cellSeparator5.L(0.0F);
            cellSeparator5.L = 20.0F;
            String interestsSectionTitle = "INTERESTS";
            e_2 backgroundColor9 = new e_2(247, 156, 73);
            b_2 line9 = new b_2(2.0F, 36.0F, backgroundColor9, 0, 0.0F);
            h0_2 interestsTitle = new h0_2(interestsSectionTitle, sectionFont);
            interestsTitle.z = 8.0F;
            cellSeparator5.D(interestsTitle);
            cellSeparator5.D(line9);
            h0_2 interestsInfo = new h0_2();
            List<Interest> interests = resume.interests;
            for (Interest interest : interests) {
                g_2 chunk = new g_2(interest.title, tagFont);
                chunk.i("GENERICTAG", "roundRectangle");
                chunk.w(22.0F);
                interestsInfo.add(chunk);
                g_2 chunk1 = new g_2("      ");
                interestsInfo.add(chunk1);
            }
            x1_2 cell233 = new x1_2(interestsInfo);
            cell233.x = 0.0F;
            // Here J and K on cell233 are set only when the list is non-empty, whereas skills and
            // languages set them unconditionally; an empty list leaves the cell unattached either
            // way.
            if (!(interests.isEmpty())) {
                cl5.a(cellSeparator5);
                cell233.J = 9.0F;
                cell233.K = 10.0F;
                cl5.a(cell233);
            }

            x1_2 cellSeparator6 = new x1_2();
            cellSeparator6.x = 0.0F;
            cellSeparator6.L(0.0F);
            cellSeparator6.L = 20.0F;
            String referencesSectionTitle = "REFERENCES";
            e_2 backgroundColor10 = new e_2(247, 156, 73);
            b_2 line10 = new b_2(2.0F, 44.0F, backgroundColor10, 0, 0.0F);
            h0_2 referencesTitle = new h0_2(referencesSectionTitle, sectionFont);
            referencesTitle.H(18.0F);
            referencesTitle.z = 6.0F;
            referencesTitle.u = 0;
            cellSeparator6.D(referencesTitle);
            cellSeparator6.D(line10);
            List<Reference> references = resume.references;
            // Each reference adds four items in order: an 11-sized one-space chunk, the name, a
            // space chunk from z0_2.d with 6.0F, and the detail text.
            for (Reference reference : references) {
                g_2 chunk = z0_2.d(" ", 6.0F);
                h0_2 referencesInfo = new h0_2(reference.name, boldFont);
                // String concatenation calls toString() on the g_2 built from g_2.w, so
                // designation, the phone line and email are each followed by that text inside one
                // h0_2.
                i0 referencesOrganization = new h0_2(reference.designation + new g_2(g_2.w), dateFont);
                // countryCode and phone are joined with one space, as in the contact row.
                referencesOrganization.x(reference.countryCode + " " + reference.phone + new g_2(g_2.w));
                referencesOrganization.x(reference.email + new g_2(g_2.w));
                referencesOrganization.H(12.0F);

                g_2 chunk2 = new g_2(" ");
                chunk2.w(11.0F);
                cellSeparator6.D(chunk2);
                cellSeparator6.D(referencesInfo);
                cellSeparator6.D(chunk);
                cellSeparator6.D(referencesOrganization);
            }
            if (!(references.isEmpty())) {
                cl5.a(cellSeparator6);
            }
            cell11.D(cl5);

            // Reassigning cell22 leaves cl's earlier entry unchanged, since cl holds the old
            // object; from here cell22 is the second half of cl1.
            cell22 = new x1_2(cell11);
            cell22.x = 0.0F;

            // Added first, then cell22, matching the two 297.5 widths in order.
            cl1.a(cell44);

            cl1.a(cell22);

            topCell.D(cl1);

            exportCl.a(topCell);

            // Everything built above reaches the document in this one call; document.close() has
            // to come after it.
            document.d(exportCl);

            document.close();

        } catch (Throwable thrown) {
            // Any Throwable, including IOException from the file calls and NullPointerException
            // from missing model fields, is rethrown as is without a throws clause; the throw
            // keyword only satisfies the compiler, as sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at run time,
        // so the original Throwable object is thrown unchanged whether or not it is checked.
        throw (T) thrown;
    }
}
