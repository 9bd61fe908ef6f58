/*
 * Builds a résumé PDF from a CvTemplateModel and writes it to the given file. writeResume stores
 * the model in the static resume field, creates the parent folders and the file if needed,
 * attaches a writer to a new ka.j_2, and calls document.b() before adding any content. It first
 * adds mainTable, a header band holding the name, designation and a contact row, then bodyTable2,
 * whose two sides hold the left sections (photo, objective, portfolios, skills, languages,
 * interests, references) and the right sections (education, work experience, projects,
 * achievements, certifications). Each section is added only when its text or list is non-empty.
 * Any Throwable is passed to rethrow, which throws it again unchanged.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.widget.y0;
import androidx.appcompat.widget.z0_2;
import androidx.fragment.app.e0_2;

import app.cv.Achievement;
import app.cv.Certification;
import app.cv.CvTemplateModel;
import app.cv.Education;
import app.cv.Experience;
import app.cv.Interest;
import app.cv.Language;
import app.cv.PersonalDetail;
import app.cv.Portfolio;
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;
import app.resume.paint.CornerBadgeShape;

import bullets.BulletItemFactory;

import cellfactory.BlockFactory;

import columns.ColumnBuilder;

import com.talrenix.resumebuilder.professionalcv.R;

import headers.SectionHeaderFactory;

import imageblocks.PdfImageBlock;

import imagecells.ImageCellFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import ka.g0_2;
import ka.h0_2;
import ka.i0;
import ka.u_2;

import qa.a3_2;
import qa.b2_2;
import qa.x1_2;
import qa.z2_2;

public class ResumePdfWriter3 {

    /**
     * Shared text styles used across the layout. Every style passes 2 as its first argument.
     * dateStyle and accentStyle build their own ka.e_2 from three numbers, while the others use
     * ka.e_2.b or ka.e_2.e.
     */
    public static final ka.n_2 titleStyle = new ka.n_2(2, 14.0f, 0, ka.e_2.b);
    public static final ka.n_2 headerStyle = new ka.n_2(2, 28.0f, 0, ka.e_2.b);

    public static final ka.n_2 headingStyle = new ka.n_2(2, 16.0f, 0, ka.e_2.e);
    public static final ka.n_2 boldStyle = new ka.n_2(2, 14.0f, 1, ka.e_2.e);
    public static final ka.n_2 bodyStyle = new ka.n_2(2, 11.0f, 0, ka.e_2.e);
    public static final ka.n_2 dateStyle = new ka.n_2(2, 12.0f, 0, new ka.e_2(70, 70, 70));
    public static final ka.n_2 bulletStyle = new ka.n_2(2, 14.0f, 0, ka.e_2.e);
    public static final ka.n_2 accentStyle = new ka.n_2(2, 11.0f, 0, new ka.e_2(6, 69, 173));
    /**
     * Added as the first element of every section cell in both sides. Its ka.e_2 uses the same
     * three numbers (0xBB, 0xDF, 0xC8) as the background value given to contactInfoTable.u, so
     * changing one without the other splits the two.
     */
    public static final ta.b_2 sectionDivider = new ta.b_2(
            28.0f,
            100.0f,
            new ka.e_2(0xBB, 0xDF, 0xC8),
            0,
            -14f
    );
    /**
     * Mutable static state. Each writeResume call overwrites it with its argument, and the whole
     * method reads the model from here rather than from the parameter, so it always holds the
     * model from the most recent call.
     */
    public static CvTemplateModel resume;

    /**
     * Builds the entire layout in one pass and ends with document.close(). Every string field it
     * reads, such as names, designation, phone, email, address, imageUri and the entry fields,
     * must be non-null because isEmpty() or string concatenation is applied to them. A null list
     * or string raises an exception, which the catch block passes to rethrow.
     */
    public static void writeResume(Context context, File file, CvTemplateModel resume1) {

        try {
            // Assigned before anything else because every later step reads resume instead of
            // resume1.
            resume = resume1;
            // getParentFile() returns null for a bare file name with no folder part, so the null
            // check skips folder creation in that case.
            File parentDir = file.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs(); // create the full folder path if needed
            }

            // Now create the file if it doesn't exist
            if (!file.exists()) {
                file.createNewFile();
            }

            // The writer is bound to the document, and CornerBadgeShape is registered through
            // writer.O, before document.b() is called. All document.d calls come after
            // document.b(), and close comes last.
            ka.j_2 document = new ka.j_2(g0_2.a, 0f, 0f, 0f, 50f);
            a3_2 writer = a3_2.E(document, new FileOutputStream(file));
            writer.O(new CornerBadgeShape());
            document.b();

            // Outer container for the header band. Its K value of 600 matches the single 600 value
            // given to bodyTable.L, so the nested table and its container use the same figure.
            b2_2 mainTable = new b2_2(1);
            mainTable.K(600f);
            mainTable.G = true;

            x1_2 mainContainer = new x1_2();
            mainContainer.x = 0f;
            mainContainer.L(0f);


            // TITLE TABLE
            b2_2 bodyTable = new b2_2(1);
            bodyTable.L(new float[]{600f});
            bodyTable.G = true;

            x1_2 nameCell = new x1_2();
            nameCell.u = new ka.e_2(51, 50, 50);
            nameCell.L = 32f;
            nameCell.M = 24f;
            nameCell.x = 0f;

            // The text is built even when both parts are empty. With only a first name it ends in
            // a trailing space. With both names empty it is a single space, but the guard below
            // then keeps the cell out.
            ka.g_2 name = new ka.g_2(resume.personalDetail.firstName + " " + resume.personalDetail.lastName, headerStyle);
            name.s(2f);
            name.w(28f);

            h0_2 nameParagraph = new h0_2();
            nameParagraph.add(name);
            nameParagraph.u = 1;
            nameCell.D(nameParagraph);

            // Only one of the two names has to be non-empty for the name row to be added.
            if (!resume.personalDetail.firstName.isEmpty() || !resume.personalDetail.lastName.isEmpty()) {
                bodyTable.a(nameCell);
            }

            // Built unconditionally and added only when designation is non-empty. It uses the same
            // ka.e_2(51, 50, 50) value as nameCell.u, so both header rows share it.
            x1_2 titleCell = new x1_2();
            titleCell.x = 0f;
            titleCell.L = 0f;
            titleCell.M = 32f;
            titleCell.u = new ka.e_2(51, 50, 50);
            // Extract the title of the resume

            ka.g_2 title = new ka.g_2(resume.profile.designation, titleStyle);

            h0_2 titleParagraph = SectionHeaderFactory.create(title, 2f, title, 4f);

            // Add the content to the cell
            titleParagraph.u = 1;
            titleCell.D(titleParagraph);

            // Add the cell to the bodyTable only if the title is not empty
            if (!resume.profile.designation.isEmpty()) {
                bodyTable.a(titleCell);
            }
            // Wrapper for the contact row. It is added to bodyTable only when at least one of
            // phone, email or address is non-empty.
            x1_2 contactInfoTable = BlockFactory.create(0f);
            contactInfoTable.x = 0f;
            contactInfoTable.u = new ka.e_2(0xBB, 0xDF, 0xC8);

            // The constructor count of 3 matches the three values passed to L (103 + 104 + 103 =
            // 310).
            b2_2 contactDetailsTable = new b2_2(3);
            contactDetailsTable.A = 100f;
            contactDetailsTable.L(new float[]{103f, 104f, 103f});
            // Personal details from the resume profile

            PersonalDetail personalDetail = resume.personalDetail;

            // Each contact icon is decoded from a drawable resource and re-encoded as PNG at
            // quality 100 through its own ByteArrayOutputStream. The phone and address icons are
            // given 10×10 through N, and the email icon 12×9.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone13);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // Encode the bitmap into a PDF image

            ka.q image = BitmapUtils.encodeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100, baos);
            image.N(10f, 10f);
            image.M = 1;

            // Create an image cell
            x1_2 imageCell = ImageCellFactory.create(image, false, 0f);
            imageCell.L = 8f;
            imageCell.x = 0f;

            // Set horizontal alignment for the image cell
            imageCell.H.g = 1;
            x1_2 phoneCell = BlockFactory.create(0f);
            phoneCell.M = 8f;
            phoneCell.x = 0f;

            // For example, countryCode "+44" and phone "" give "+44 ". The check below then leaves
            // that text out of phoneCell.
            String contactNumber = personalDetail.countryCode + " " + personalDetail.phone;
            h0_2 phoneNumber = new h0_2(contactNumber, bodyStyle);
            phoneNumber.u = 1;
            phoneNumber.H(12f);
            // Only the phone text is guarded. The email and address cells receive their text even
            // when it is empty, and all six cells are always supplied to the table.
            if (!personalDetail.phone.isEmpty()) {
                phoneCell.D(phoneNumber);
            }
            Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.email13);
            ByteArrayOutputStream baos2 = new ByteArrayOutputStream();

            // Encode the bitmap into a PDF image

            ka.q image2 = BitmapUtils.encodeBitmap(bitmap2, Bitmap.CompressFormat.PNG, 100, baos2);
            image2.N(12f, 9f);
            image2.M = 1;

            // Create an image cell
            x1_2 imageCell2 = ImageCellFactory.create(image2, false, 0f);
            imageCell2.L = 8f;
            imageCell2.x = 0f;

            // Set horizontal alignment for the image cell
            imageCell2.H.g = 1;
            x1_2 emailCell = BlockFactory.create(0f);
            emailCell.M = 8f;

            emailCell.x = 0f;
            h0_2 email = new h0_2(personalDetail.email, bodyStyle);
            email.u = 1;
            email.H(12f);
            emailCell.D(email);

            Bitmap bitmap3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.address13);
            ByteArrayOutputStream baos3 = new ByteArrayOutputStream();

            // Encode the bitmap into a PDF image

            ka.q image3 = BitmapUtils.encodeBitmap(bitmap3, Bitmap.CompressFormat.PNG, 100, baos3);
            image3.N(10f, 10f);
            image3.M = 1;

            // Create an image cell
            x1_2 imageCell3 = ImageCellFactory.create(image3, false, 0f);
            imageCell3.L = 8f;
            imageCell3.x = 0f;

            // Set horizontal alignment for the image cell
            imageCell3.H.g = 1;
            x1_2 addressCell = BlockFactory.create(0f);
            addressCell.M = 8f;

            addressCell.x = 0f;
            h0_2 address = new h0_2(personalDetail.address, bodyStyle);
            address.u = 1;
            address.H(12f);
            addressCell.D(address);

            // The cells are supplied in this order: the three icons, then the phone, email and
            // address texts. Each text therefore sits three positions after its icon, which the
            // three-value width array relies on. The last four cells go through b_2.f together
            // with the table.
            contactDetailsTable.a(imageCell);
            contactDetailsTable.a(imageCell2);

            androidx.activity.b_2.f(contactDetailsTable, imageCell3, phoneCell, emailCell, addressCell);

            // Add the contactDetailsTable to the contactInfoTable
            contactInfoTable.D(contactDetailsTable);
            // A contact row with every field empty is left out entirely, even though its cells
            // were already filled.
            if (!personalDetail.phone.isEmpty() ||
                    !personalDetail.email.isEmpty() ||
                    !personalDetail.address.isEmpty()) {

                bodyTable.a(contactInfoTable);
            }
            mainContainer.D(bodyTable);

            mainTable.a(mainContainer);


            // The constructor count of 2 matches the two values in floats. The left content is
            // added first and the right content second, in the same order as those values (263 and
            // 290).
            b2_2 bodyTable2 = new b2_2(2);

            bodyTable2.M = false;
            bodyTable2.G = true;
            float[] floats = {263f, 290f};
            bodyTable2.L(floats);

            x1_2 cell = BlockFactory.create(0f);

            b2_2 leftTable = new b2_2(1);

            leftTable.A = 100f;

            x1_2 imageHeaderCell;

            // The photo block runs only for a non-empty imageUri. Without a photo, leftTable
            // starts directly with the objective or whichever section comes next.
            if (!personalDetail.imageUri.isEmpty()) {
                ka.q photo;
                String imageUriString = personalDetail.imageUri;
                String imagePath = imageUriString;
                // The stored string is opened as a plain file system path through FileInputStream,
                // so it has to name a readable file rather than a content URI. A read failure goes
                // to the catch block.
                Bitmap bitmap1 = BitmapFactory.decodeStream(new FileInputStream(imagePath));
                ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                photo = BitmapUtils.encodeBitmap(bitmap1, Bitmap.CompressFormat.PNG, 100, baos1);

                // P is called before R and S are read, so width and height are taken after P(150f,
                // 150f) has been applied. The template below is then created with those same
                // values.
                photo.P(150f, 150f);
                float width = photo.R;
                float height = photo.S;

                // Create a PDF template with the image dimensions

                z2_2 template = writer.B().H(width, height);
                template.J(0f, 0f, width, height); // x, y, width, height
                template.B();

                template.a0();
                template.h(photo, width, 0f, 0f, height, 0f, 0f);

                // Wrap the template into a cell

                u_2 imageTemplate = new u_2(template);
                // The template is wrapped through u_2 into its own x1_2 with padding-style values
                // J = 40, L = 16 and M = 4, and is then added as the first entry of leftTable.
                imageHeaderCell = new x1_2(imageTemplate, false);
                imageHeaderCell.x = 0f;
                imageHeaderCell.L(0f);
                imageHeaderCell.J = 40f;
                imageHeaderCell.L = 16f;
                imageHeaderCell.M = 4f;

                leftTable.a(imageHeaderCell);


            }

            // Built in full even when the objective is empty. Only the guard further down decides
            // whether the cell and its preceding spaceCell are added.
            x1_2 objectiveCell = new x1_2();

            android.support.v4.media.c_2.c(objectiveCell, 10f);
            objectiveCell.L = 0f;
            objectiveCell.x = 0f;


            ka.g_2 objectiveChunk = new ka.g_2("OBJECTIVE", headingStyle);

            // The objective header and all right-side section headers are built with
            // UiHelper.createFieldRow and the same two string arguments. The other left-side
            // headers (portfolios, skills, languages, interests, references) use
            // DialogTextHelper.paragraph instead.
            h0_2 objectiveTitle = UiHelper.createFieldRow(objectiveChunk, "GENERICTAG", "roundRectangle", objectiveChunk, 20f);

            objectiveTitle.z = 6f;

            objectiveTitle.u = 1;

            String objective = resume.profile.objective;

            h0_2 objectiveParagraph = new h0_2(objective, bodyStyle);
            objectiveParagraph.y = 8f;
            objectiveParagraph.z = 8f;

            x1_2 spaceCell = new x1_2();
            spaceCell.x = 0f;

            // Set up with x = 0 and K(12f). Every "...CellFinal" cell below except
            // portfolioCellFinal is set up the same way and placed directly ahead of its section.
            spaceCell.K(12f);

            objectiveCell.D(sectionDivider);
            objectiveCell.D(objectiveTitle);
            objectiveCell.D(objectiveParagraph);
            if (!resume.profile.objective.isEmpty()) {

                leftTable.a(spaceCell);

                leftTable.a(objectiveCell);

            }

            x1_2 portfolioCell = new x1_2();
            android.support.v4.media.c_2.c(portfolioCell, 10f);
            portfolioCell.L = 0f;
            portfolioCell.x = 0f;
            b2_2 portfolioTable = new b2_2(2);

            // The constructor count of 2 matches the two values given to L, and each portfolio
            // adds exactly two cells (icon, then link), so each entry fills one pair.
            portfolioTable.L(new float[]{0.6f, 5f});
            portfolioTable.A = 100f;

            List<Portfolio> portfolios = resume.portfolios;

            // The divider and "PORTFOLIOS" header are added only when i == 0. They therefore
            // appear once, and only if at least one portfolio exists.
            for (int i = 0; i < portfolios.size(); i++) {

                Portfolio portfolio = portfolios.get(i);

                // Add the title only once at the top of the cell

                if (i == 0) {

                    ka.g_2 Chunk = new ka.g_2("PORTFOLIOS", headingStyle);

                    h0_2 portfolioTitle = DialogTextHelper.paragraph(Chunk, 20f);

                    portfolioTitle.z = 6f;

                    portfolioTitle.u = 1;
                    portfolioCell.D(sectionDivider);
                    portfolioCell.D(portfolioTitle);

                }

                // The portfolio icon is decoded and encoded again on every iteration, so n
                // portfolios produce n separate images.
                Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.portfolio13);
                ByteArrayOutputStream baos1 = new ByteArrayOutputStream();

                // Encode the bitmap into a PDF image

                ka.q image1 = BitmapUtils.encodeBitmap(bitmap1, Bitmap.CompressFormat.PNG, 100, baos1);

                // Create an image cell
                x1_2 imageCell1 = PdfImageBlock.create(image1, 12f, 12f, image1, false);

                x1_2 linkCell = e0_2.c(imageCell1, 0f);
                linkCell.x = 0f;
                imageCell1.x = 0f;
                i0 linkText = new h0_2(portfolio.link, bodyStyle);
                linkText.H(9f);
                linkCell.D(linkText);
                linkCell.L(0f);
                linkCell.L = 10f;
                imageCell1.L = 8f;

                portfolioTable.a(imageCell1);
                portfolioTable.a(linkCell);

            }

            // Unlike the other sections, this cell comes from ColumnBuilder.layout, which is given
            // the header cell and the item table, and K(12f) is then applied to the result.
            x1_2 portfolioCellFinal = ColumnBuilder.layout(portfolioCell, portfolioTable);
            portfolioCellFinal.x = 0f;
            portfolioCellFinal.K(12f);

            // Both the layout result and portfolioCell itself are added, in that order, and only
            // when the list is non-empty.
            if (!portfolios.isEmpty()) {

                leftTable.a(portfolioCellFinal);


                leftTable.a(portfolioCell);

            }
            x1_2 skillCell = new x1_2();
            android.support.v4.media.a_2.c(skillCell);
            skillCell.x = 0f;
            skillCell.L(10f);

            // Extract skills from the resume profile
            List<Skill> skills = resume.skills;

            // Skills follow the same pattern as portfolios: the divider and header are added once
            // at i == 0, then one bullet paragraph per skill, each with y = 4.
            for (int i = 0; i < skills.size(); i++) {

                Skill skill = skills.get(i);

                // Add the title only once at the top of the cell

                if (i == 0) {

                    ka.g_2 Chunk = new ka.g_2("SKILLS", headingStyle);

                    h0_2 skillSectionTitle = DialogTextHelper.paragraph(Chunk, 20f);

                    skillSectionTitle.z = 6f;

                    skillSectionTitle.u = 1;
                    skillCell.D(sectionDivider);
                    skillCell.D(skillSectionTitle);

                }

                // The bullet is a separate chunk in bulletStyle and the skill title uses
                // bodyStyle. Both go to BulletItemFactory.create, with chunk3 passed in two
                // positions.
                ka.g_2 bullet = new ka.g_2("•   ", bulletStyle);

                ka.g_2 chunk3 = new ka.g_2(skill.title, bodyStyle);

                h0_2 paragraph = BulletItemFactory.create(chunk3, 8f, bullet, chunk3);
                paragraph.y = 4f;

                skillCell.D(paragraph);

            }

            x1_2 skillCellFinal = new x1_2();
            skillCellFinal.x = 0f;
            skillCellFinal.K(12f);

            // When the list is empty, neither the spacer nor the empty skillCell is added.
            if (!skills.isEmpty()) {

                leftTable.a(skillCellFinal);

                leftTable.a(skillCell);

            }

            List<Language> languages = resume.languages;
            x1_2 languageCell = new x1_2();
            android.support.v4.media.a_2.c(languageCell);
            languageCell.x = 0f;
            languageCell.L(10f);
            // Languages repeat the skills layout exactly, with their own "LANGUAGES" header added
            // once at i == 0.
            for (int i = 0; i < languages.size(); i++) {

                Language language = languages.get(i);

                if (i == 0) {

                    ka.g_2 chunk = new ka.g_2("LANGUAGES", headingStyle);

                    h0_2 sectionTitle = DialogTextHelper.paragraph(chunk, 20f);

                    sectionTitle.z = 6f;

                    sectionTitle.u = 1;
                    languageCell.D(sectionDivider);
                    languageCell.D(sectionTitle);

                }

                ka.g_2 bullet = new ka.g_2("•   ", bulletStyle);

                ka.g_2 chunk3 = new ka.g_2(language.title, bodyStyle);
                h0_2 paragraph = BulletItemFactory.create(chunk3, 8f, bullet, chunk3);
                paragraph.y = 4f;

                languageCell.D(paragraph);

            }

            x1_2 languageCellFinal = new x1_2();
            languageCellFinal.x = 0f;
            languageCellFinal.K(12f);

            if (!languages.isEmpty()) {

                leftTable.a(languageCellFinal);

                leftTable.a(languageCell);

            }

            List<Interest> interests = resume.interests;
            x1_2 interestCell = new x1_2();

            android.support.v4.media.a_2.c(interestCell);
            interestCell.x = 0f;
            interestCell.L(10f);
            for (int i = 0; i < interests.size(); i++) {

                Interest interest = interests.get(i);

                if (i == 0) {

                    ka.g_2 chunk = new ka.g_2("INTERESTS", headingStyle);

                    h0_2 sectionTitle = DialogTextHelper.paragraph(chunk, 20f);

                    sectionTitle.z = 6f;

                    sectionTitle.u = 1;
                    interestCell.D(sectionDivider);
                    interestCell.D(sectionTitle);

                }

                // Interests use boldStyle for the bullet, whereas skills and languages use
                // bulletStyle. The two styles have the same size and differ only in their third
                // argument.
                ka.g_2 bullet = new ka.g_2("•   ", boldStyle);

                ka.g_2 chunk3 = new ka.g_2(interest.title, bodyStyle);
                h0_2 paragraph = BulletItemFactory.create(chunk3, 8f, bullet, chunk3);
                paragraph.y = 4f;

                interestCell.D(paragraph);

            }

            x1_2 interestsCellFinal = new x1_2();
            interestsCellFinal.x = 0f;
            interestsCellFinal.K(12f);

            if (!interests.isEmpty()) {

                leftTable.a(interestsCellFinal);

                leftTable.a(interestCell);

            }

            List<Reference> references = resume.references;
            x1_2 referenceCell = new x1_2();
            android.support.v4.media.a_2.c(referenceCell);
            referenceCell.x = 0f;
            referenceCell.L(10f);

            // Create a section title outside the loop
            ka.g_2 referencesHeadingChunk = new ka.g_2("REFERENCES", headingStyle);
            // The references header is built before the loop, so the divider and title go into
            // referenceCell even when the list is empty. The final guard keeps such a cell out of
            // leftTable.
            h0_2 referencesTitle = DialogTextHelper.paragraph(referencesHeadingChunk, 20f);
            referencesTitle.z = 6f;
            referencesTitle.u = 1;

            referenceCell.D(sectionDivider);

            referenceCell.D(referencesTitle); // Add the title once

            for (int i = 0; i < references.size(); i++) {

                Reference reference = references.get(i);

                // A small spacer chunk from z0_2.d that is placed between each reference's name
                // and its details.
                ka.g_2 space = z0_2.d(" ", 6f);


                // Create a new Paragraph for each reference
                h0_2 referencePara = new h0_2(reference.name, bulletStyle);
                // The details paragraph starts with the designation. Adding a ka.g_2 to a String
                // concatenates that object's toString() result, not the object itself.
                h0_2 emailPara = new h0_2(
                        reference.designation + new ka.g_2(ka.g_2.w),
                        bodyStyle
                );
                // The text passed to x begins with countryCode and a space. After y0.e has been
                // given that builder, the phone, ka.g_2.w and emailPara, the email and another
                // ka.g_2 built from ka.g_2.w are appended.
                emailPara.x(y0.e(new StringBuilder().append(reference.countryCode).append(" "), reference.phone, ka.g_2.w, emailPara).append(reference.email).append(new ka.g_2(ka.g_2.w)).toString());
                emailPara.H(12f);

                // Spacer before each reference
                ka.g_2 lineBreak = new ka.g_2(" ");
                // A blank chunk with w(11f) is added before every reference, including the first,
                // so the first entry is also separated from the header.
                lineBreak.w(11f);

                referenceCell.D(lineBreak);
                referenceCell.D(referencePara); // Add referencePara to referenceCell
                referenceCell.D(space);
                referenceCell.D(emailPara); // Add emailPara to referenceCell

            }

            x1_2 referenceCellFinal = new x1_2();

            referenceCellFinal.x = 0f;
            referenceCellFinal.K(12f);

            if (!references.isEmpty()) {

                leftTable.a(referenceCellFinal);


                leftTable.a(referenceCell);

            }

            // The left side is nested twice, in cell and then in cellFinal through the copy
            // constructor, before it goes into bodyTable2. The right side is wrapped the same way
            // through cell2 and cell2Final.
            cell.D(leftTable);

            x1_2 cellFinal = new x1_2(cell);

            x1_2 cell2 = BlockFactory.create(0f);
            b2_2 rightTable = new b2_2(1);
            rightTable.A = 100f;

            x1_2 educationCell = new x1_2();

            android.support.v4.media.c_2.c(educationCell, 10f);
            educationCell.x = 0f;

            List<Education> educations = resume.educations;

            // The education header and divider are added before the loop, so they exist even for
            // an empty list. Only the guard below keeps that empty section out of rightTable.
            ka.g_2 chunk2 = new ka.g_2("EDUCATION", headingStyle);

            h0_2 sectionTitle1 = UiHelper.createFieldRow(chunk2, "GENERICTAG", "roundRectangle", chunk2, 20f);

            sectionTitle1.z = 6f;

            sectionTitle1.u = 1;
            educationCell.D(sectionDivider);
            educationCell.D(sectionTitle1);

            for (int i = 0; i < educations.size(); i++) {

                Education education = educations.get(i);

                // The trailing text is whatever c_2.b returns for ", " with the title appended.
                // For example, a title such as "BSc" gives ", BSc", which follows the institute in
                // the same paragraph.
                ka.g_2 comma = new ka.g_2(android.support.v4.media.c_2.b(", ")
                        .append(education.title)
                        .toString(), bulletStyle);
                ka.g_2 institute = new ka.g_2(education.institute, boldStyle);
                // An empty endDate is shown as "Present". For example, startDate "2019" with
                // endDate "" gives "2019 - Present", while endDate "2022" gives "2019 - 2022".
                h0_2 date = new h0_2(education.startDate + " - " + (education.endDate.isEmpty() ? "Present" : education.endDate), dateStyle);

                // For each entry the institute chunk is added first, then H(16f) is applied, then
                // the comma chunk. The date goes in as its own paragraph directly after it.
                h0_2 paragraph = new h0_2();
                paragraph.y = 12f;
                paragraph.add(institute);
                paragraph.H(16f);
                paragraph.add(comma);

                educationCell.D(paragraph);
                educationCell.D(date);

            }

            x1_2 educationCellFinal = new x1_2();

            educationCellFinal.x = 0f;
            educationCellFinal.K(12f);
            // The spacer is added before the section so that sections on the right are separated
            // by the same K(12f) gap as those on the left.
            if (!educations.isEmpty()) {
                rightTable.a(educationCellFinal);

                rightTable.a(educationCell);

            }

            x1_2 experienceTitleCell = new x1_2();
            android.support.v4.media.c_2.c(experienceTitleCell, 10f);
            experienceTitleCell.x = 0f;

            List<Experience> experiences = resume.experiences;

            ka.g_2 chunk = new ka.g_2("WORK EXPERIENCE", headingStyle);

            h0_2 expSectionTitle = UiHelper.createFieldRow(chunk, "GENERICTAG", "roundRectangle", chunk, 20f);

            expSectionTitle.z = 6f;

            expSectionTitle.u = 1;
            experienceTitleCell.D(sectionDivider);
            experienceTitleCell.D(expSectionTitle);

            for (int i = 0; i < experiences.size(); i++) {

                Experience experience = experiences.get(i);

                ka.g_2 comma = new ka.g_2(android.support.v4.media.c_2.b(", ")
                        .append(experience.designation)
                        .toString(), bulletStyle);
                ka.g_2 company = new ka.g_2(experience.company, boldStyle);
                // Uses the same "Present" rule as education, so an ongoing job keeps startDate and
                // shows "Present" as its end.
                h0_2 date = new h0_2(experience.startDate + " - " + (experience.endDate.isEmpty() ? "Present" : experience.endDate), dateStyle);
                h0_2 description = new h0_2(experience.description, bodyStyle);

                // Each experience adds three parts in a fixed order: the company with the
                // designation appended, then the date, then the description.
                h0_2 paragraphOne = DialogTextHelper.paragraph(company, 16f);
                paragraphOne.y = 12f;

                paragraphOne.add(comma);

                experienceTitleCell.D(paragraphOne);
                experienceTitleCell.D(date);
                experienceTitleCell.D(description);

            }

            x1_2 experienceCellFinal = new x1_2();

            experienceCellFinal.x = 0f;
            experienceCellFinal.K(12f);

            if (!experiences.isEmpty()) {
                rightTable.a(experienceCellFinal);
                rightTable.a(experienceTitleCell);

            }

            x1_2 projectCell = new x1_2();

            android.support.v4.media.c_2.c(projectCell, 10f);
            projectCell.x = 0f;

            List<Project> projects = resume.projects;

            ka.g_2 chunk1 = new ka.g_2("PROJECTS", headingStyle);

            h0_2 sectionTitle2 = UiHelper.createFieldRow(chunk1, "GENERICTAG", "roundRectangle", chunk1, 20f);

            sectionTitle2.z = 6f;

            sectionTitle2.u = 1;
            projectCell.D(sectionDivider);
            projectCell.D(sectionTitle2);


            for (int i = 0; i < projects.size(); i++) {

                Project project = projects.get(i);

                ka.g_2 projectTitle = new ka.g_2(project.title, boldStyle);
                // Project links are the only text that uses accentStyle, the style built on
                // ka.e_2(6, 69, 173).
                h0_2 link = new h0_2(project.link, accentStyle);
                h0_2 detail = new h0_2(project.detail, bodyStyle);

                h0_2 paragraph = DialogTextHelper.paragraph(projectTitle, 16f);
                paragraph.y = 12f;

                projectCell.D(paragraph);

                projectCell.D(link);

                projectCell.D(detail);

            }

            x1_2 projectCellFinal = new x1_2();

            projectCellFinal.x = 0f;
            projectCellFinal.K(12f);

            if (!projects.isEmpty()) {

                rightTable.a(projectCellFinal);

                rightTable.a(projectCell);

            }

            x1_2 achievementCell = new x1_2();

            android.support.v4.media.c_2.c(achievementCell, 10f);
            achievementCell.x = 0f;

            List<Achievement> achievements = resume.achievements;

            ka.g_2 chunk3 = new ka.g_2("ACHIEVEMENTS", headingStyle);

            h0_2 sectionTitle3 = UiHelper.createFieldRow(chunk3, "GENERICTAG", "roundRectangle", chunk3, 20f);

            sectionTitle3.z = 6f;

            sectionTitle3.u = 1;
            achievementCell.D(sectionDivider);
            achievementCell.D(sectionTitle3);

            // Achievements add two parts per entry, the title paragraph in boldStyle and then the
            // description, with no date.
            for (int i = 0; i < achievements.size(); i++) {

                Achievement achievement = achievements.get(i);

                ka.g_2 content = new ka.g_2(achievement.title, boldStyle);

                h0_2 description = new h0_2(achievement.description, bodyStyle);

                h0_2 paragraph = DialogTextHelper.paragraph(content, 16f);
                paragraph.y = 12f;

                achievementCell.D(paragraph);
                achievementCell.D(description);

            }

            x1_2 achievementsCellFinal = new x1_2();

            achievementsCellFinal.x = 0f;
            achievementsCellFinal.K(12f);

            if (!achievements.isEmpty()) {

                rightTable.a(achievementsCellFinal);


                rightTable.a(achievementCell);

            }
            x1_2 certificationCell = new x1_2();

            android.support.v4.media.c_2.c(certificationCell, 10f);
            certificationCell.x = 0f;

            List<Certification> certifications = resume.certifications;

            ka.g_2 chunk4 = new ka.g_2("CERTIFICATIONS", headingStyle);

            h0_2 sectionTitle4 = UiHelper.createFieldRow(chunk4, "GENERICTAG", "roundRectangle", chunk4, 20f);

            sectionTitle4.z = 6f;

            sectionTitle4.u = 1;
            certificationCell.D(sectionDivider);
            certificationCell.D(sectionTitle4);

            for (int i = 0; i < certifications.size(); i++) {

                Certification certification = certifications.get(i);

                ka.g_2 comma = new ka.g_2(android.support.v4.media.c_2.b(", ")
                        .append(certification.name)
                        .toString(), bulletStyle);

                ka.g_2 org = new ka.g_2(certification.organization, boldStyle);

                // Unlike education and experience, certification dates are shown exactly as
                // stored, with no "Present" substitution.
                h0_2 date = new h0_2(certification.date, dateStyle);

                h0_2 paragraph = new h0_2();
                paragraph.add(org);
                paragraph.H(16f);
                paragraph.add(comma);
                paragraph.y = 12f;


                certificationCell.D(paragraph);
                certificationCell.D(date);

            }

            x1_2 certificationCellFinal = new x1_2();

            certificationCellFinal.x = 0f;
            certificationCellFinal.K(12f);

            if (!certifications.isEmpty()) {

                rightTable.a(certificationCellFinal);

                rightTable.a(certificationCell);

            }
            cell2.D(rightTable);

            x1_2 cell2Final = new x1_2(cell2);
            cell2Final.x = 0f;

            // cellFinal goes into bodyTable2 before cell2Final, so the left content pairs with the
            // first value in floats.
            cellFinal.x = 0f;

            bodyTable2.a(cellFinal);
            bodyTable2.a(cell2Final);

            // mainTable is added before bodyTable2, so the header band comes ahead of the
            // two-sided body.
            document.d(mainTable);
            document.d(bodyTable2);

            // Closing the document finishes the output. It is reached only when no earlier step
            // has thrown.
            document.close();
        } catch (Throwable ok) {
            // All Throwables, including Errors and the checked exceptions from the file streams,
            // end up here. rethrow throws them unchanged, and its return type exists only so this
            // line can use throw and the compiler treats the catch block as ending.
            throw rethrow(ok);
        }

    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged. At the call site T is inferred as RuntimeException, so callers need no throws
        // clause. The method never returns normally.
        throw (T) thrown;
    }
}
