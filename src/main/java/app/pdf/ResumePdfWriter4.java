/*
 * Builds a two-column résumé PDF from a CvTemplateModel and writes it to the given file.
 * writeResumePdf stores the model in the static resume field and makes sure the file and its
 * folder exist. It then builds a left pane (photo, contact rows, skills and languages with
 * five-segment rating bars, interests, references) and a right pane (name and headline, then
 * objective, experience, education, projects, achievements, certifications). Nearly every section
 * is added only when its data is non-empty. Both panes go into one two-column table, which is
 * added to the document before it is closed, and any failure is rethrown unchanged through
 * sneakyThrow.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.widget.y0;
import androidx.appcompat.widget.z0_2;
import androidx.fragment.app.e0_2;

import com.talrenix.resumebuilder.professionalcv.R;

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
import app.resume.paint.LightPanelShape;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import ka.e_2;
import ka.g0_2;
import ka.g_2;
import ka.h0_2;
import ka.i0;
import ka.j_2;
import ka.n_2;
import ka.q;
import ka.z;

import qa.a3_2;
import qa.b2_2;
import qa.x1_2;

import ta.b_2;

public class ResumePdfWriter4 {

    /**
     * Set at the start of each writeResumePdf call and read from there on in place of the
     * parameter, so a later call replaces the model an earlier call was using.
     */
    public static CvTemplateModel resume;

    /**
     * The font fields are built once per class load and shared by every generated PDF; all pass 2
     * as the first argument and differ in size (13, 36, 11, 11, 16) and in the three-int colour
     * argument, and nameFont passes null there instead.
     */
    public static final n_2 bodyFont = new n_2(2, 13.0f, 0, new e_2(40, 40, 40));
    public static final n_2 nameFont = new n_2(2, 36.0f, 0, null);
    public static final n_2 detailFont = new n_2(2, 11.0f, 0, new e_2(72, 72, 72));
    public static final n_2 linkFont = new n_2(2, 11.0f, 0, new e_2(6, 69, 173));
    public static final n_2 sectionFont = new n_2(2, 16.0f, 0, new e_2(50, 50, 50));
    /**
     * One divider instance is added under the headings of skills, languages, interests, references
     * and every right-pane section.
     */
    public static final b_2 divider = new b_2(0.5f, 100.0f, e_2.e, 0, 0.0f);

    /**
     * Runs top to bottom in one pass: every section is built in full, and only its final add into
     * the photo table or the right content table depends on the data being non-empty.
     */
    public static void writeResumePdf(Context context, File targetFile, CvTemplateModel resumeModel) {
        try {
            resume = resumeModel;
            // getParentFile returns null for a bare file name, so the null check skips folder
            // creation in that case.
            File outputDir = targetFile.getParentFile();
            if (outputDir != null && !outputDir.exists()) {
                outputDir.mkdirs();
            }
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }

            j_2 document = new j_2(g0_2.a, 0.0f, 0.0f, 0.0f, 40.0f);
            // The writer is bound to the document and the output stream, and given a
            // LightPanelShape, before b() is called; content is added only after that, through d
            // near the end, and close() is the last call.
            a3_2.E(document, new FileOutputStream(targetFile)).O(new LightPanelShape());
            document.b();

            // Outer table with one row: the left pane and the right pane.
            b2_2 pairLayout = new b2_2(2);
            pairLayout.M = false;
            pairLayout.G = true;
            // The two column widths add up to 595; the left width of 212 is reused as the photo
            // size below.
            pairLayout.L(new float[]{212f, 383f});

            x1_2 leftPaneLayout = new x1_2();
            leftPaneLayout.x = 0;
            leftPaneLayout.L(0f);

            // A single-column table that stacks every left-pane section in the order they are
            // added: photo, contact, skills, languages, interests, references.
            b2_2 photoTableLayout = new b2_2(1);
            photoTableLayout.A = 100;

            // An empty imageUri skips the photo; otherwise the path is opened directly, and a
            // missing or unreadable file throws out of the whole method.
            if (!resume.personalDetail.imageUri.isEmpty()) {
                String imagePath = resume.personalDetail.imageUri;
                Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(imagePath));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Re-encodes the decoded bitmap as JPEG at quality 100 into baos to get the q
                // image the layout needs.
                q photoImage = BitmapUtils.encodeBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, baos);
                // Scaled to 212 by 212 so the photo fills the 212-wide left column.
                photoImage.N(212f, 212f);
                photoImage.M = 1;
                photoImage.f0 = 100f;
                x1_2 photoCell = da.d_2.b(photoImage, false, 0.f);
                photoCell.x = 0.f;
                photoCell.u = e_2.b;
                photoTableLayout.a(photoCell);
            }

            x1_2 contactLayout = new x1_2();
            contactLayout.x = 0.f;
            contactLayout.J = 32.f;
            contactLayout.K = 14.f;
            contactLayout.L = 16.f;
            contactLayout.M = 16.f;

            h0_2 contactTitle = ca.c_2.d(new g_2("CONTACT", sectionFont));
            contactTitle.z = 8;
            contactLayout.D(contactTitle);

            // Contact rows go into a two-column table, icon cell then text cell, so the cells must
            // always be added in pairs to keep the rows aligned.
            b2_2 contactTableLayout = cb.p_2.f(contactLayout, divider, 2);
            contactTableLayout.A = 100;
            contactTableLayout.L(new float[]{0.6f, 5.0f});

            // The phone icon and its cells are built even when the phone is empty; only the add
            // into the table is guarded.
            Bitmap phoneBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone);
            ByteArrayOutputStream phoneBaos = new ByteArrayOutputStream();
            q phoneImage = BitmapUtils.encodeBitmap(phoneBitmap, Bitmap.CompressFormat.JPEG, 100, phoneBaos);
            x1_2 iconCell = e0.g_2.c(phoneImage, 10f, 10f, phoneImage, false);
            x1_2 textCell = e0_2.c(iconCell, 0f);
            iconCell.L = 8;
            textCell.J = 2;
            iconCell.x = 0;
            textCell.x = 0;
            textCell.M = 4;
            // The country code and the phone are joined by one space, so a phone of "555" with
            // code "+1" reads "+1 555".
            String phone = resume.personalDetail.countryCode + " " + resume.personalDetail.phone;
            textCell.D(new g_2(phone, detailFont));
            if (!resume.personalDetail.phone.isEmpty()) {
                contactTableLayout.a(iconCell);
                contactTableLayout.a(textCell);
            }

            Bitmap emailBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
            ByteArrayOutputStream emailBaos = new ByteArrayOutputStream();
            q emailImage = BitmapUtils.encodeBitmap(emailBitmap, Bitmap.CompressFormat.JPEG, 100, emailBaos);
            iconCell = e0.g_2.c(emailImage, 10f, 10f, emailImage, false);
            textCell = e0_2.c(iconCell, 0f);
            iconCell.L = 8;
            iconCell.x = 0;
            textCell.x = 0;
            textCell.L(0f);
            textCell.M = 4;
            String email = resume.personalDetail.email;
            textCell.D(new g_2(email, detailFont));
            textCell.J = 2;
            // Each contact row (phone, email, address) is checked on its own, so an empty email
            // leaves no gap between the phone and address rows.
            if (!resume.personalDetail.email.isEmpty()) {
                contactTableLayout.a(iconCell);
                contactTableLayout.a(textCell);
            }

            Bitmap addressBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.address);
            ByteArrayOutputStream addressBaos = new ByteArrayOutputStream();
            q addressImage = BitmapUtils.encodeBitmap(addressBitmap, Bitmap.CompressFormat.JPEG, 100, addressBaos);
            iconCell = e0.g_2.c(addressImage, 10f, 10f, addressImage, false);
            textCell = e0_2.c(iconCell, 0f);
            iconCell.L = 8;
            iconCell.x = 0;
            textCell.x = 0;
            textCell.L(0f);
            textCell.M = 4;
            String address = resume.personalDetail.address;
            textCell.D(new g_2(address, detailFont));
            textCell.J = 2;
            if (!resume.personalDetail.address.isEmpty()) {
                contactTableLayout.a(iconCell);
                contactTableLayout.a(textCell);
            }

            if (!resume.portfolios.isEmpty()) {
                List<Portfolio> portfolios = resume.portfolios;
                // the loop step adds the icon and text cells and returns the next index
                for (int i = 0; i < portfolios.size(); i = fa.m_2.a(contactTableLayout, iconCell, textCell, i, 1)) {
                    Bitmap websiteBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.website);
                    ByteArrayOutputStream websiteBaos = new ByteArrayOutputStream();
                    q websiteImage = BitmapUtils.encodeBitmap(websiteBitmap, Bitmap.CompressFormat.JPEG, 100, websiteBaos);
                    iconCell = e0.g_2.c(websiteImage, 10f, 10f, websiteImage, false);
                    textCell = e0_2.c(iconCell, 0f);
                    iconCell.L = 8;
                    iconCell.x = 0;
                    textCell.x = 0;
                    textCell.L(0f);
                    textCell.M = 4;
                    String websiteUrl = portfolios.get(i).link;
                    // Portfolio links use linkFont, unlike the other contact rows, which use
                    // detailFont.
                    textCell.D(new g_2(websiteUrl, linkFont));
                    textCell.J = 2;
                }
            }

            contactLayout.D(contactTableLayout);
            // The contact block is added if any one of the four sources has data; contactLayout
            // always holds its heading and table, even when some rows are missing.
            if (!resume.personalDetail.phone.isEmpty() || !resume.personalDetail.email.isEmpty() ||
                    !resume.personalDetail.address.isEmpty() || !resume.portfolios.isEmpty()) {
                photoTableLayout.a(contactLayout);
            }

            List<Skill> skills = resume.skills;
            x1_2 skillLayout = new x1_2();
            skillLayout.x = 0.f;
            skillLayout.J = 32.f;
            skillLayout.K = 14.f;
            skillLayout.L = 10.f;
            skillLayout.M = 4.f;
            h0_2 skillTitle = ca.c_2.d(new g_2("SKILLS", sectionFont));
            skillTitle.z = 8;
            skillLayout.D(skillTitle);
            skillLayout.D(divider);

            // The skills heading is added to the photo table before the per-skill rows below,
            // which keeps it above them.
            if (!skills.isEmpty()) {
                photoTableLayout.a(skillLayout);
            }

            // Each skill adds two rows to the photo table: a cell with its title, then a cell with
            // its rating bar.
            for (int i = 0; i < skills.size(); i++) {
                x1_2 skillCell = new x1_2();
                h0_2 skillParagraph = new h0_2(skills.get(i).title, detailFont);
                skillParagraph.H(16f);
                skillCell.D(skillParagraph);
                skillCell.L = 8;
                skillCell.J = 32;
                skillCell.K = 14;
                skillCell.x = 0.f;
                photoTableLayout.a(skillCell);

                i0 phrase = new i0(16f);
                // Draws five segments at j = 0, 20, 40, 60, 80, and a segment is filled when j is
                // below the percentage. For 50, the segments at 0, 20 and 40 get the (76, 76, 76)
                // colour and those at 60 and 80 get e_2.b; 0 gives none, and anything above 80
                // gives all five.
                for (int j = 0; j < 100; j += 20) {
                    g_2 bar;
                    if (j < skills.get(i).percentage) {
                        bar = new g_2("|||||||||", new n_2(2, 6f, 1, new e_2(76, 76, 76)));
                        bar.m(new e_2(76, 76, 76));
                    } else {
                        e_2 emptyColor = e_2.b;
                        bar = new g_2("|||||||||", new n_2(2, 6f, 1, emptyColor));
                        bar.m(emptyColor);
                    }
                    // A shorter chunk in the (238, 238, 238) colour goes before every segment, so
                    // each phrase holds ten chunks in alternating order.
                    phrase.add(new g_2("||||||", new n_2(2, 6f, 1, new e_2(238, 238, 238))));
                    phrase.add(bar);
                }
                x1_2 ratingCell = new x1_2(phrase);
                ratingCell.K = 14;
                ratingCell.J = 18;
                ratingCell.L = 4;
                ratingCell.v = 0;
                ratingCell.H.g = 1;
                ratingCell.M = 4;
                // The list is known to be non-empty inside the loop, so every rating cell is
                // added.
                if (!skills.isEmpty()) {
                    photoTableLayout.a(ratingCell);
                }
            }

            List<Language> languages = resume.languages;
            x1_2 languageLayout = new x1_2();
            languageLayout.x = 0.f;
            languageLayout.J = 32.f;
            languageLayout.K = 14.f;
            languageLayout.L = 24.f;
            languageLayout.M = 4.f;
            h0_2 languageTitle = ca.c_2.d(new g_2("LANGUAGES", sectionFont));
            languageTitle.z = 8;
            languageLayout.D(languageTitle);
            languageLayout.D(divider);

            if (!languages.isEmpty()) {
                photoTableLayout.a(languageLayout);
            }

            // Same two-row layout and five-segment rating as skills, driven by each language's
            // title and percentage.
            for (int i = 0; i < languages.size(); i++) {
                x1_2 languageCell = new x1_2();
                h0_2 languageParagraph = new h0_2(languages.get(i).title, detailFont);
                languageParagraph.H(16f);
                languageCell.D(languageParagraph);
                languageCell.L = 8;
                languageCell.J = 32;
                languageCell.K = 14;
                languageCell.x = 0.f;
                photoTableLayout.a(languageCell);

                i0 langPhrase = new i0(16f);
                for (int j = 0; j < 100; j += 20) {
                    g_2 langRating;
                    if (j < languages.get(i).percentage) {
                        langRating = new g_2("|||||||||", new n_2(2, 6f, 1, new e_2(76, 76, 76)));
                        langRating.m(new e_2(76, 76, 76));
                    } else {
                        e_2 emptyColor = e_2.b;
                        langRating = new g_2("|||||||||", new n_2(2, 6f, 1, emptyColor));
                        langRating.m(emptyColor);
                    }
                    langPhrase.add(new g_2("||||||", new n_2(2, 6f, 1, new e_2(238, 238, 238))));
                    langPhrase.add(langRating);
                }
                x1_2 langRatingCell = new x1_2(langPhrase);
                langRatingCell.v = 0;
                langRatingCell.L = 4;
                langRatingCell.J = 18;
                langRatingCell.K = 14;
                langRatingCell.H.g = 1;
                langRatingCell.M = 4;
                // Unlike skills, the rating cell is added only if languageParagraph.isEmpty()
                // returns false.
                if (!languageParagraph.isEmpty()) {
                    photoTableLayout.a(langRatingCell);
                }
            }

            x1_2 interestLayout = new x1_2();
            interestLayout.x = 0.f;
            interestLayout.J = 32.f;
            interestLayout.K = 14.f;
            interestLayout.L = 24.f;
            interestLayout.M = 4.f;
            h0_2 interestTitle = ca.c_2.d(new g_2("INTERESTS", sectionFont));
            interestTitle.z = 8;
            interestLayout.D(interestTitle);
            interestLayout.D(divider);

            List<Interest> interests = resume.interests;
            z bulletList = new z();
            bulletList.v = new g_2("•    ", bodyFont);
            // The loop has no update clause: i advances only through the value
            // BulletListHelper.addItem returns.
            for (int i = 0; i < interests.size(); ) {
                h0_2 interestItem = new h0_2(interests.get(i).title, detailFont);
                interestItem.H(12f);
                // The first item gets 12 in y and later items 2, so only the first item is set off
                // from the heading.
                interestItem.y = i == 0 ? 12f : 2f;
                interestItem.z = 8;
                // adds the item to the list and returns the next index
                i = BulletListHelper.addItem(interestItem, bulletList, i, 1);
            }
            // The list is placed into interestLayout even when empty; only the add into the photo
            // table is guarded.
            interestLayout.D(bulletList);
            if (!interests.isEmpty()) {
                photoTableLayout.a(interestLayout);
            }

            x1_2 referenceLayout = new x1_2();
            referenceLayout.x = 0.f;
            referenceLayout.J = 32.f;
            referenceLayout.K = 14.f;
            referenceLayout.L = 24.f;
            referenceLayout.M = 4.f;
            // The references heading is built directly with sectionFont rather than through
            // ca.c_2.d as the other left-pane headings are.
            h0_2 referenceTitle = new h0_2("REFERENCES", sectionFont);
            referenceTitle.z = 8;
            referenceLayout.D(referenceTitle);
            referenceLayout.D(divider);

            List<Reference> references = resume.references;
            for (int i = 0; i < references.size(); i++) {
                g_2 spacer = z0_2.d(" ", 6f);
                h0_2 refName = new h0_2(references.get(i).name, bodyFont);
                // A g_2 added to a String is turned into text through its toString, and that text
                // becomes part of the designation line.
                h0_2 refDesg = new h0_2(references.get(i).designation + new g_2(g_2.w), detailFont);
                refDesg.x(y0.e(new StringBuilder().append(references.get(i).countryCode).append(" "), references.get(i).phone, g_2.w, refDesg).append(references.get(i).email).append(new g_2(g_2.w)).toString());
                refDesg.H(12f);
                // The same spacer object goes in twice per reference, before the name and before
                // the details line.
                referenceLayout.D(spacer);
                referenceLayout.D(refName);
                referenceLayout.D(spacer);
                referenceLayout.D(refDesg);
            }

            if (!references.isEmpty()) {
                photoTableLayout.a(referenceLayout);
            }

            // Everything collected for the left side goes in through this one table, which is then
            // wrapped in leftPaneLayout and leftWrapper.
            leftPaneLayout.D(photoTableLayout);

            x1_2 leftWrapper = new x1_2(leftPaneLayout);
            x1_2 rightLayout = new x1_2();
            rightLayout.J = 18.f;
            rightLayout.K = 30.f;
            rightLayout.L = 16.f;

            // Single-column table for the right side: the name block and spacer when present, then
            // rightContentLayout.
            b2_2 rightColumnLayout = new b2_2(1);
            rightColumnLayout.A = 100;

            x1_2 nameLayout = new x1_2();
            nameLayout.x = 1.5f;
            nameLayout.C = new e_2(100, 100, 100);
            nameLayout.M = 20.f;
            nameLayout.J = 16.f;
            nameLayout.K = 16.f;
            nameLayout.L = 16.f;

            // First and last name are joined by one space, so if only one is set the text keeps a
            // stray leading or trailing space.
            h0_2 namePara = new h0_2(resume.personalDetail.firstName + " " + resume.personalDetail.lastName, nameFont);
            namePara.H(32f);
            // The designation is prefixed with one space before going into the headline.
            h0_2 headline = new h0_2(android.support.v4.media.c_2.b(" ").append(resume.profile.designation).toString(), bodyFont);
            headline.y = 6;
            nameLayout.D(namePara);
            nameLayout.D(headline);

            x1_2 spacerLayout = new x1_2();
            spacerLayout.x = 0.f;
            spacerLayout.K(12f);

            // The name block and spacer are added when either name or the objective is non-empty;
            // the designation alone does not count.
            if (!resume.personalDetail.firstName.isEmpty() || !resume.personalDetail.lastName.isEmpty() || !resume.profile.objective.isEmpty()) {
                rightColumnLayout.a(nameLayout);
                rightColumnLayout.a(spacerLayout);
            }

            x1_2 rightContentLayout = new x1_2();
            rightContentLayout.x = 1.5f;
            rightContentLayout.C = new e_2(100, 100, 100);
            rightContentLayout.J = 16.f;
            rightContentLayout.K = 16.f;
            rightContentLayout.L = 16.f;
            rightContentLayout.M = 16.f;

            b2_2 rightContentTableLayout = new b2_2(1);
            rightContentTableLayout.A = 100;

            // j2.o.c(0.f) supplies the objective cell, where the other right sections create a new
            // x1_2.
            x1_2 objectiveLayout = j2.o.c(0.f);
            objectiveLayout.x = 0.f;
            h0_2 objectiveTitle = HeadingFactory.createHeading(new g_2("OBJECTIVE", sectionFont), 14f);
            objectiveTitle.z = 6;
            objectiveTitle.u = 0;
            objectiveLayout.D(objectiveTitle);
            objectiveLayout.D(divider);
            h0_2 objectiveText = new h0_2(resume.profile.objective, detailFont);
            objectiveText.y = 4;
            objectiveLayout.D(objectiveText);
            // An empty objective leaves out the whole block, heading and divider included.
            if (!resume.profile.objective.isEmpty()) {
                rightContentTableLayout.a(objectiveLayout);
            }

            x1_2 experienceLayout = new x1_2();
            experienceLayout.x = 0.f;
            experienceLayout.L(0f);
            experienceLayout.L = 12.f;
            h0_2 expTitle = new h0_2("EXPERIENCE", sectionFont);
            expTitle.z = 6;
            experienceLayout.D(expTitle);
            experienceLayout.D(divider);

            List<Experience> experiences = resume.experiences;
            // i advances only through the return value of m_2.b, which gets the role, company and
            // description paragraphs built in this pass.
            for (int i = 0; i < experiences.size(); ) {
                Experience exp = experiences.get(i);
                // An empty endDate is shown as "Present": designation "Engineer", start "S" and an
                // empty end give "Engineer  |  S - Present".
                String expTitleText = exp.designation + "  |  " + exp.startDate + " - " + (exp.endDate.isEmpty() ? "Present" : exp.endDate);
                h0_2 expRole = new h0_2(expTitleText, bodyFont);
                expRole.y = 8;
                h0_2 expCompany = new h0_2(exp.company, detailFont);
                h0_2 expDesc = new h0_2(exp.description, detailFont);
                expDesc.y = 8;
                // adds the three paragraphs and returns the next index
                i = androidx.fragment.app.m_2.b(experienceLayout, expRole, expCompany, expDesc, i, 1);
            }
            if (!experiences.isEmpty()) {
                rightContentTableLayout.a(experienceLayout);
            }

            x1_2 educationLayout = new x1_2();
            educationLayout.x = 0.f;
            educationLayout.L(0f);
            educationLayout.L = 12.f;
            h0_2 eduTitle = ca.c_2.d(new g_2("EDUCATION", sectionFont));
            eduTitle.z = 6;
            educationLayout.D(eduTitle);
            educationLayout.D(divider);

            List<Education> educations = resume.educations;
            // Same pattern as experience: the title line shows "Present" for an empty endDate, and
            // h5.g_2.a returns the next index.
            for (int i = 0; i < educations.size(); ) {
                Education edu = educations.get(i);
                h0_2 eduDegree = new h0_2(edu.title + "  |  " + edu.startDate + " - " + (edu.endDate.isEmpty() ? "Present" : edu.endDate), bodyFont);
                eduDegree.H(16f);
                eduDegree.y = 8;
                h0_2 eduInstitute = new h0_2(edu.institute, detailFont);
                i = h5.g_2.a(educationLayout, eduDegree, eduInstitute, i, 1);
            }
            if (!educations.isEmpty()) {
                rightContentTableLayout.a(educationLayout);
            }

            x1_2 projectLayout = new x1_2();
            projectLayout.x = 0.f;
            projectLayout.L(0f);
            projectLayout.L = 12.f;
            h0_2 projectTitle = new h0_2("PROJECTS", sectionFont);
            projectTitle.z = 6;
            projectLayout.D(projectTitle);
            projectLayout.D(divider);

            List<Project> projects = resume.projects;
            // Each project adds its title, an optional link line and its detail, in that order.
            for (int i = 0; i < projects.size(); i++) {
                Project project = projects.get(i);
                h0_2 projectName = new h0_2(project.title, bodyFont);
                projectName.y = 8;
                h0_2 projectUrl = new h0_2(project.link, linkFont);
                h0_2 projectDesc = new h0_2(project.detail, detailFont);
                projectDesc.y = 2;
                projectLayout.D(projectName);
                // The link paragraph is built for every project, but only added when the link is
                // non-empty.
                if (!project.link.isEmpty()) {
                    projectLayout.D(projectUrl);
                }
                projectLayout.D(projectDesc);
            }
            if (!projects.isEmpty()) {
                rightContentTableLayout.a(projectLayout);
            }

            x1_2 achievementLayout = new x1_2();
            achievementLayout.x = 0.f;
            achievementLayout.L(0f);
            achievementLayout.L = 12.f;
            h0_2 achievementTitle = new h0_2("ACHIEVEMENTS", sectionFont);
            achievementTitle.z = 6;
            achievementLayout.D(achievementTitle);
            achievementLayout.D(divider);

            List<Achievement> achievements = resume.achievements;
            // Achievements use the same two-paragraph helper as education: title at 8, description
            // at 2.
            for (int i = 0; i < achievements.size(); ) {
                Achievement achievement = achievements.get(i);
                h0_2 achName = new h0_2(achievement.title, bodyFont);
                achName.y = 8;
                h0_2 achDetail = new h0_2(achievement.description, detailFont);
                achDetail.y = 2;
                i = h5.g_2.a(achievementLayout, achName, achDetail, i, 1);
            }
            if (!achievements.isEmpty()) {
                rightContentTableLayout.a(achievementLayout);
            }

            x1_2 certLayout = new x1_2();
            certLayout.x = 0.f;
            certLayout.L(0f);
            certLayout.L = 12.f;
            h0_2 certTitle = new h0_2("CERTIFICATIONS", sectionFont);
            certTitle.z = 6;
            certLayout.D(certTitle);
            certLayout.D(divider);

            List<Certification> certifications = resume.certifications;
            for (int i = 0; i < certifications.size(); ) {
                Certification cert = certifications.get(i);
                h0_2 certName = ca.c_2.d(new g_2(cert.name, bodyFont));
                certName.y = 14;
                // Organization and date are joined by " - " even when either is empty, so an empty
                // date still leaves a trailing " - ".
                h0_2 certDetail = new h0_2(cert.organization + " - " + cert.date, bodyFont);
                i = h5.g_2.a(certLayout, certName, certDetail, i, 1);
            }
            if (!certifications.isEmpty()) {
                rightContentTableLayout.a(certLayout);
            }

            // The right content table is placed into rightContentLayout after all six sections,
            // even when none of them were added.
            rightContentLayout.D(rightContentTableLayout);
            rightColumnLayout.a(rightContentLayout);
            rightLayout.D(rightColumnLayout);

            x1_2 rightWrapper = new x1_2(rightLayout);
            leftWrapper.x = 0.f;
            rightWrapper.x = 0.f;

            // The left pane goes in first, so it takes the 212-wide column and the right pane the
            // 383-wide one.
            pairLayout.a(leftWrapper);
            pairLayout.a(rightWrapper);
            // The whole résumé is a single table added in one call, followed by close().
            document.d(pairLayout);
            document.close();
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as itself; the throw keyword only lets
            // the compiler see that this path never falls through.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased at
        // runtime, so the original throwable leaves the method unchanged and this method never
        // returns normally.
        throw (T) thrown;
    }
}
