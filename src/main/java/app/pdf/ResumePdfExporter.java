/*
 * Builds a two-column resume PDF from a CvTemplateModel and writes it to a given file in one
 * static call. exportResume prepares the file and opens the document. It then adds three
 * decorative rectangles and a header row holding the name, designation and objective. Last comes a
 * body row: its left side holds contact details, portfolio, skills, languages, interests and
 * references, and its right side holds experience, education, projects, certifications and
 * achievements. Each section is built in full and then added only when its source data is
 * non-empty. The static style fields are reused across calls, and any failure is rethrown
 * unchanged through sneakyThrow.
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
import app.cv.Profile;
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;

import cb.r_2;

import com.talrenix.resumebuilder.professionalcv.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import ka.g0_2;
import ka.h0_2;
import ka.i0;
import ka.j0_2;
import ka.z;

import qa.a3_2;
import qa.b2_2;
import qa.x1_2;

/**
 * Generates PDF resumes.
 */
public class ResumePdfExporter {

    /**
     * primaryColor is shared by mediumBoldFont, separatorFont and the u and C settings of rect and
     * rect3, so changing it restyles all of them together.
     */
    public static final ka.e_2 primaryColor = new ka.e_2(83, 112, 142);
    /**
     * The 243, 207, 198 triple is repeated as separate instances here and in bodyFont, line1,
     * line2 and rect2, so changing one copy leaves the others as they are.
     */
    public static final ka.n_2 titleFont = new ka.n_2(2, 32.0F, 0, new ka.e_2(243, 207, 198));
    public static final ka.n_2 headingFont = new ka.n_2(2, 16.0F, 0, ka.e_2.b);
    public static final ka.n_2 subHeadingFont = new ka.n_2(2, 11.0F, 0, ka.e_2.b);
    public static final ka.n_2 bodyFont = new ka.n_2(2, 14.0F, 0, new ka.e_2(243, 207, 198));
    public static final ka.n_2 mediumBoldFont = new ka.n_2(2, 11.0F, 1, primaryColor);
    public static final ka.n_2 italicFont = new ka.n_2(2, 11.0F, 2, ka.e_2.e);
    public static final ka.n_2 separatorFont = new ka.n_2(2, 14.0F, 1, primaryColor);
    public static final ka.n_2 secFont = new ka.n_2(2, 11.0F, 0, new ka.e_2(72, 72, 72));
    public static final ka.n_2 ite = new ka.n_2(2, 11.0F, 0, new ka.e_2(6, 69, 173));
    /**
     * line1 is added only under the name in the header, while line2 is reused under every section
     * heading, so one shared instance appears many times in each document.
     */
    public static final ta.b_2 line1 = new ta.b_2(6.0F, 27.65F, new ka.e_2(243, 207, 198), 0, -30.0F);
    public static final ta.b_2 line2 = new ta.b_2(4.0F, 100.0F, new ka.e_2(243, 207, 198), 0, -10.0F);
    /**
     * Assigned the model being exported at the start of each exportResume call and kept after it
     * returns; inside that method the parameter of the same name shadows this field, so all reads
     * go to the parameter.
     */
    public static CvTemplateModel resume;

    /**
     * Every nested object, list and string read here is dereferenced without a null check, so the
     * model must supply empty values rather than null; an empty value makes the matching row or
     * section disappear.
     */
    public static void exportResume(Context context, File pdfFile, final CvTemplateModel resume) {
        try {
            ResumePdfExporter.resume = resume;

            // Missing parent directories are created first so that creating the file and opening
            // the output stream can succeed; the result of mkdirs is not checked, so a failure
            // shows up only when the stream is opened.
            File dir = pdfFile.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // The file is created only if absent; the FileOutputStream opened below truncates any
            // earlier content either way.
            if (!pdfFile.exists()) {
                pdfFile.createNewFile();
            }

            // a4 is passed to the document constructor and is also queried with m() and c() to
            // position the rectangles below.
            j0_2 a4 = g0_2.a;
            ka.j_2 document = new ka.j_2(a4);
            // The document and its output stream are passed together to a3_2.E before b() and
            // before any d() call, and close() is the last call on the document; the rest of the
            // method keeps that order.
            a3_2.E(document, new FileOutputStream(pdfFile));
            document.b();
            // A ka.k_2 thrown while adding the rectangles is printed and export continues with the
            // header and body, so rectangles added before the failure stay and later ones are
            // missing.
            try {
                // The arithmetic reduces to fixed values: a4.m() - a4.m() is 0 and a4.c() -
                // (a4.c() - 570f) is 570 up to float rounding, so only the first two arguments
                // depend on a4.
                j0_2 rect = new j0_2(a4.m(), a4.c() - 60f, a4.m() - a4.m(), a4.c() - (a4.c() - 570f));
                rect.u = primaryColor;
                // Same pattern: the last two arguments reduce to 30 and 615, while the first two
                // are offset from a4.m() by 394 and from a4.c() by 35.
                j0_2 rect2 = new j0_2(a4.m() - 394f, a4.c() - 35f, a4.m() - (a4.m() - 30f), a4.c() - (a4.c() - 615f));
                rect2.v = 15;
                rect2.x = 8f;
                rect2.C = new ka.e_2(243, 207, 198);
                // rect3 reduces to 40 and 650 in its last two arguments and is offset by 350 and
                // 60; it takes primaryColor for both u and C, where rect2 takes the 243, 207, 198
                // triple for C.
                j0_2 rect3 = new j0_2(a4.m() - 350f, a4.c() - 60f, a4.m() - (a4.m() - 40f), a4.c() - (a4.c() - 650f));
                rect3.v = 4;
                rect3.u = primaryColor;
                rect3.x = 6f;
                rect3.C = primaryColor;
                // The three rectangles go to d() in this order, before the header and body that
                // are added at the very end.
                document.d(rect);
                document.d(rect2);
                document.d(rect3);
            } catch (ka.k_2 e) {
                e.printStackTrace();
            }
            //header start
            //header fixed fields
            b2_2 leftContentColumn = new b2_2(1);
            leftContentColumn.M = false;
            leftContentColumn.G = true;
            leftContentColumn.L(new float[]{544f});

            x1_2 headerContainer = new x1_2();
            headerContainer.x = 0f;
            headerContainer.K(270f);
            headerContainer.L(0f);

            // The 180/364 split is repeated in mainLeftContainer; keeping both in step keeps the
            // left part of the header aligned with the left side of the body.
            b2_2 headerColumn = new b2_2(2);
            headerColumn.M = false;
            headerColumn.G = true;
            headerColumn.L(new float[]{180f, 364f});

            //personal detail
            PersonalDetail personalDetail = resume.personalDetail;
            // The name block is built even when both name parts are empty; the check before
            // headerColumn.a decides whether it is used.
            x1_2 personalDetailBlock = new x1_2();
            personalDetailBlock.x = 0f;
            personalDetailBlock.L(0f);
            personalDetailBlock.L = 44f;
            personalDetailBlock.M = 20f;
            personalDetailBlock.T = 2;
            personalDetailBlock.J = 40f;
            // First and last name are joined with one space, so firstName "Sam" with an empty
            // lastName gives "Sam " with a trailing space.
            ka.g_2 nameTitleChunk = new ka.g_2(personalDetail.firstName + " " + personalDetail.lastName, titleFont);
            nameTitleChunk.s(2f);
            personalDetailBlock.D(nameTitleChunk);
            personalDetailBlock.D(line1);

            //profile
            Profile profile = resume.profile;
            x1_2 profileContainerBlock = new x1_2();
            profileContainerBlock.x = 0f;
            profileContainerBlock.L = 20f;
            profileContainerBlock.J = 40f;
            profileContainerBlock.K = 12f;
            ka.g_2 designationChunk = new ka.g_2(profile.designation, bodyFont);
            designationChunk.w(16f);
            profileContainerBlock.D(designationChunk);

            x1_2 profileBlock = new x1_2();
            profileBlock.x = 0f;
            profileBlock.L(0f);
            profileBlock.J = 40f;
            ka.g_2 chunk = new ka.g_2("PROFILE", headingFont);
            chunk.w(14f);
            // The objective text becomes one paragraph placed after the "PROFILE" heading chunk in
            // profileBlock.
            h0_2 description = new h0_2(profile.objective, subHeadingFont);
            description.y = 8f;
            description.u = 3;
            profileBlock.D(chunk);
            profileBlock.D(description);

            // The three header blocks go to headerColumn.a in the fixed order name, designation,
            // objective, each only when its text is non-empty, and the name block needs just one
            // of the two name parts; a skipped block moves the later ones forward in that
            // sequence.
            if (!personalDetail.firstName.isEmpty() || !personalDetail.lastName.isEmpty())
                headerColumn.a(personalDetailBlock);
            if (!profile.designation.isEmpty())
                headerColumn.a(profileContainerBlock);
            if (!profile.objective.isEmpty())
                headerColumn.a(profileBlock);

            // headerColumn sits in headerContainer, which goes into leftContentColumn; that chain
            // reaches the document through the first of the two final d() calls.
            headerContainer.D(headerColumn);
            leftContentColumn.a(headerContainer);
            //header end

            //body start
            b2_2 mainLeftContainer = new b2_2(2);
            mainLeftContainer.M = false;
            mainLeftContainer.G = true;
            mainLeftContainer.L(new float[]{180f, 364f});

            //Start Left startParagraph
            x1_2 leftParagraph = j2.o.c(0f);

            // section startParagraph
            b2_2 leftSectionColumn = new b2_2(1);
            // Each left-hand section is passed to leftSectionColumn.a in the order it is built
            // below, so the order of the code sets the order of the sections on the page.
            leftSectionColumn.A = 100f;

            x1_2 contactBlock = new x1_2();
            contactBlock.x = 0f;
            contactBlock.J = 0f;
            contactBlock.K = 0f;

            // contactTable gets entries two at a time, an icon block and then its text block,
            // matching its two widths of 1 and 5; each of the three rows is added only when its
            // own field is non-empty.
            b2_2 contactTable = new b2_2(2);
            contactTable.A = 100f;
            contactTable.L(new float[]{1f, 5f});

            PersonalDetail detail = resume.personalDetail;

            //phone number
            Bitmap phoneIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone);
            // Each icon gets its own ByteArrayOutputStream and is encoded as JPEG at quality 100,
            // the top of Android's 0 to 100 compress quality range.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            ka.q img = BitmapUtils.encodeBitmap(phoneIcon, Bitmap.CompressFormat.JPEG, 100, stream);
            x1_2 imageBlock = e0.g_2.c(img, 24f, 24f, img, false);

            x1_2 phonenumberBlock = e0_2.c(imageBlock, 0f);
            imageBlock.L = 8f;
            imageBlock.M = 12f;
            phonenumberBlock.J = 8f;
            imageBlock.x = 0f;
            phonenumberBlock.x = 0f;
            phonenumberBlock.L = 12f;
            phonenumberBlock.M = 12f;


            i0 detailParagraph = new h0_2("Phone", mediumBoldFont);
            detailParagraph.H(7f);
            // The row text joins countryCode and phone with a space, so "+1" and "555 0100" give
            // "+1 555 0100"; the row appears only when phone itself is non-empty, so a country
            // code on its own never shows.
            ka.g_2 phoneChunk = new ka.g_2(detail.countryCode + " " + detail.phone, secFont);
            phoneChunk.x(2f);
            phonenumberBlock.D(detailParagraph);
            phonenumberBlock.D(phoneChunk);

            if (!detail.phone.isEmpty()) {
                contactTable.a(imageBlock);
                contactTable.a(phonenumberBlock);
            }


            // The email row repeats the phone steps with its own drawable, stream and blocks; only
            // the label and the text field differ.
            Bitmap emailIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
            ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
            ka.q img1 = BitmapUtils.encodeBitmap(emailIcon, Bitmap.CompressFormat.JPEG, 100, stream1);
            x1_2 emailImageBlock = e0.g_2.c(img1, 24f, 24f, img1, false);
            x1_2 col1 = e0_2.c(emailImageBlock, 0f);
            emailImageBlock.L = 8f;
            emailImageBlock.M = 12f;
            emailImageBlock.x = 0f;
            col1.x = 0f;
            col1.L(0f);
            col1.L = 12f;
            col1.M = 12f;

            i0 paragraph = new h0_2("Email", mediumBoldFont);
            paragraph.H(7f);
            ka.g_2 emailChunk = new ka.g_2(detail.email, secFont);
            emailChunk.x(2f);
            col1.D(paragraph);
            col1.D(emailChunk);
            col1.J = 8f;

            if (!detail.email.isEmpty()) {
                contactTable.a(emailImageBlock);
                contactTable.a(col1);
            }

            // The address row follows the same steps again, using detail.address as its text.
            Bitmap addressIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.address);
            ByteArrayOutputStream stream12 = new ByteArrayOutputStream();
            ka.q img12 = BitmapUtils.encodeBitmap(addressIcon, Bitmap.CompressFormat.JPEG, 100, stream12);
            x1_2 addressImageBlock = e0.g_2.c(img12, 24f, 24f, img12, false);
            x1_2 col13 = e0_2.c(addressImageBlock, 0f);
            addressImageBlock.L = 8f;
            addressImageBlock.M = 12f;
            addressImageBlock.x = 0f;
            col13.x = 0f;
            col13.L(0f);
            col13.L = 12f;
            col13.M = 12f;

            i0 addressParagraph = new h0_2("Address", mediumBoldFont);
            addressParagraph.H(7f);
            ka.g_2 addressChunk = new ka.g_2(detail.address, secFont);
            addressChunk.x(2f);
            col13.D(addressParagraph);
            col13.D(addressChunk);
            col13.J = 8f;

            if (!detail.address.isEmpty()) {
                contactTable.a(addressImageBlock);
                contactTable.a(col13);
            }

            // contactTable is always placed in contactBlock, but contactBlock reaches
            // leftSectionColumn only when at least one of the three fields is non-empty, so an
            // empty table is never shown.
            contactBlock.D(contactTable);

            if (!detail.phone.isEmpty() || !detail.email.isEmpty() || !detail.address.isEmpty())
                leftSectionColumn.a(contactBlock);


            //Start Portfolio section
            List<Portfolio> portfolioList = resume.portfolios;

            // Portfolio adds the same portfolioSpaceChunk instance twice, before the heading and
            // after line2, instead of starting with CellHelper.addSpacedHeading like the sections
            // after it.
            x1_2 portfolioBlock = new x1_2();
            portfolioBlock.x = 0f;
            h0_2 objParagraph = new h0_2("PORTFOLIO", separatorFont);
            ka.g_2 portfolioSpaceChunk = new ka.g_2(" ");
            portfolioSpaceChunk.w(10f);
            portfolioBlock.D(portfolioSpaceChunk);
            portfolioBlock.D(objParagraph);
            portfolioBlock.D(line2);
            portfolioBlock.L(0f);

            portfolioBlock.D(portfolioSpaceChunk);
            // Each portfolio adds its title in mediumBoldFont and then its link in the ite style;
            // unlike projects, an empty link is still added.
            for (int i = 0; i < portfolioList.size(); i++) {
                Portfolio portfolio = portfolioList.get(i);
                h0_2 portfolioTitle = new h0_2(portfolio.title, mediumBoldFont);
                portfolioTitle.y = 5f;
                portfolioBlock.D(portfolioTitle);

                i0 sec = new i0(Float.NaN, portfolio.link, ite);
                sec.H(14f);
                portfolioBlock.D(sec);
            }
            if (!portfolioList.isEmpty())
                leftSectionColumn.a(portfolioBlock);
            //End Portfolio section

            //Start Skills section
            List<Skill> skillList = resume.skills;

            x1_2 skillBlock = new x1_2();
            skillBlock.x = 0f;
            h0_2 paragraph12 = new h0_2("SKILLS", separatorFont);
            // From here on, most sections open with CellHelper.addSpacedHeading, called with a
            // single-space chunk, 15, the section block and the heading paragraph.
            CellHelper.addSpacedHeading(" ", 15f, skillBlock, paragraph12);

            skillBlock.D(line2);
            skillBlock.L(0f);
            ka.g_2 skillSpaceChunk = new ka.g_2(" ");
            skillSpaceChunk.w(10f);
            skillBlock.D(skillSpaceChunk);

            // lst holds the bullet chunk in v; each skill paragraph reaches lst through the loop's
            // update clause, and lst itself is added to skillBlock only after the loop.
            z lst = new z();
            lst.v = new ka.g_2("\u2022  ", mediumBoldFont);
            // Declared outside the loop because the update clause, which runs after each body,
            // reads the paragraph that body has just built; the body always assigns it first, so
            // the update never sees it unset.
            h0_2 skillParagraph;
            // the helper adds the item to the list and returns the next index
            for (int i = 0; i < skillList.size(); i = ListItemHelper.advanceAfterListItem(skillParagraph, lst, i, 1)) {
                Skill skill = skillList.get(i);
                skillParagraph = new h0_2(skill.title, secFont);
                skillParagraph.H(12f);
                // Only the first item gets 12 in y and every later item gets 2, so a two-skill
                // list sets 12 and then 2.
                skillParagraph.y = i == 0 ? 12f : 2f;
                skillParagraph.z = 8f;

            }

            // lst is added even when it is empty; the empty check that follows decides whether
            // skillBlock is used at all.
            skillBlock.D(lst);

            if (!skillList.isEmpty())
                leftSectionColumn.a(skillBlock);
            //End Skill Section

            //Start Language section
            List<Language> languageList = resume.languages;

            x1_2 languageBlock = new x1_2();
            languageBlock.x = 0f;
            h0_2 paragraph13 = new h0_2("LANGUAGES", separatorFont);
            CellHelper.addSpacedHeading(" ", 15f, languageBlock, paragraph13);
            languageBlock.D(line2);
            languageBlock.L(0f);

            ka.g_2 languageSpaceChunk = new ka.g_2(" ");
            languageSpaceChunk.w(10f);

            languageBlock.D(languageSpaceChunk);

            // Languages repeat the skills pattern with their own list object lstl and a new bullet
            // chunk instance.
            z lstl = new z();
            lstl.v = new ka.g_2("\u2022  ", mediumBoldFont);
            h0_2 languageParagraph;
            for (int i = 0; i < languageList.size(); i = ListItemHelper.advanceAfterListItem(languageParagraph, lstl, i, 1)) {
                Language language = languageList.get(i);
                languageParagraph = new h0_2(language.title, secFont);
                languageParagraph.H(12f);
                languageParagraph.y = i == 0 ? 12f : 2f;
                languageParagraph.z = 8f;

            }

            languageBlock.D(lstl);

            if (!languageList.isEmpty())
                leftSectionColumn.a(languageBlock);
            //End Language section

            //Start Interest section
            List<Interest> interestList = resume.interests;

            x1_2 interestBlock = new x1_2();
            interestBlock.x = 0f;
            h0_2 paragraph14 = new h0_2("INTERESTS", separatorFont);
            CellHelper.addSpacedHeading(" ", 15f, interestBlock, paragraph14);
            interestBlock.D(line2);
            interestBlock.L(0f);

            ka.g_2 interestSpaceChunk = new ka.g_2(" ");
            interestSpaceChunk.w(10f);

            interestBlock.D(interestSpaceChunk);

            // Interests repeat the same pattern with lst1.
            z lst1 = new z();
            lst1.v = new ka.g_2("\u2022  ", mediumBoldFont);
            h0_2 interestParagraph;
            for (int i = 0; i < interestList.size(); i = ListItemHelper.advanceAfterListItem(interestParagraph, lst1, i, 1)) {
                Interest interest = interestList.get(i);
                interestParagraph = new h0_2(interest.title, secFont);
                interestParagraph.H(12f);
                interestParagraph.y = i == 0 ? 12f : 2f;
                interestParagraph.z = 8f;
            }

            interestBlock.D(lst1);

            if (!interestList.isEmpty())
                leftSectionColumn.a(interestBlock);
            //End Interest section

            //Start Reference Section
            List<Reference> referenceList = resume.references;

            x1_2 referenceBlock = new x1_2();
            referenceBlock.x = 0f;
            h0_2 paragraph15 = new h0_2("REFERENCES", separatorFont);
            CellHelper.addSpacedHeading(" ", 15f, referenceBlock, paragraph15);
            referenceBlock.D(line2);
            referenceBlock.L(0f);
            ka.g_2 referenceSpaceChunk = new ka.g_2(" ");
            referenceSpaceChunk.w(10f);
            referenceBlock.D(referenceSpaceChunk);

            // Each reference adds a blank chunk, the name, the same blank chunk again and a
            // contact paragraph; references use no bullet list, unlike skills, languages and
            // interests.
            for (int i = 0; i < referenceList.size(); i++) {
                Reference reference = referenceList.get(i);
                ka.g_2 blankChunk = z0_2.d(" ", 6f);
                h0_2 paragraph1 = new h0_2(reference.name, mediumBoldFont);

                ka.g_2 newline = ka.g_2.w;
                // The designation is concatenated with a ka.g_2 that wraps the shared newline
                // chunk, so the text comes from that object's string form and not from the chunk
                // being added as an element.
                h0_2 paragraph2 = new h0_2(reference.designation + new ka.g_2(newline), secFont);

                // y0.e receives the builder already holding countryCode and a space, together with
                // phone, newline and paragraph2; the email and another newline object are appended
                // to its result, and the combined string is passed to paragraph2.x.
                paragraph2.x(y0.e(new StringBuilder().append(reference.countryCode).append(" "), reference.phone, newline, paragraph2)
                        .append(reference.email).append(new ka.g_2(newline)).toString());
                paragraph2.H(12f);

                referenceBlock.D(blankChunk);
                referenceBlock.D(paragraph1);
                referenceBlock.D(blankChunk);
                referenceBlock.D(paragraph2);
            }

            if (!referenceList.isEmpty())
                leftSectionColumn.a(referenceBlock);

            // leftSectionColumn goes into leftParagraph, which leftWrapper then wraps;
            // leftWrapper.x is set only later, just before it is added to mainLeftContainer.
            leftParagraph.D(leftSectionColumn);

            x1_2 leftWrapper = new x1_2(leftParagraph);

            //Start Right startParagraph
            x1_2 rightParagraph = j2.o.c(0f);

            // section startParagraph
            b2_2 rightSectionColumn = new b2_2(1);
            rightSectionColumn.A = 100f;

            //Start Experience section
            List<Experience> experienceList = resume.experiences;

            // Experience is the only right-hand section that adds its heading directly instead of
            // through CellHelper.addSpacedHeading, so no spacing chunk comes before the heading.
            x1_2 experienceBlock = new x1_2();
            experienceBlock.x = 0f;
            experienceBlock.L(0f);
            experienceBlock.J = 40f;
            h0_2 paragraph16 = new h0_2("EXPERIENCE", separatorFont);
            experienceBlock.D(paragraph16);
            experienceBlock.D(line2);
            ka.g_2 experienceSpaceChunk = new ka.g_2(" ");
            experienceSpaceChunk.w(10f);
            experienceBlock.D(experienceSpaceChunk);

            // Each experience adds the designation, then an italic subtitle of the form company /
            // start - end, then the description with 8 in y.
            for (int i = 0; i < experienceList.size(); i++) {
                Experience experience = experienceList.get(i);
                h0_2 designationParagraph = new h0_2(experience.designation, mediumBoldFont);
                designationParagraph.y = 12f;
                StringBuilder end;
                StringBuilder sb = new StringBuilder();
                sb.append(experience.company).append(" / ");
                // The start year ("Oct 2012" from index 4) is appended, followed by " - ".
                r_2.e(experience.startDate, 4, sb, " - ");
                // An empty end date prints "Present". Otherwise its year from index 4 is kept.
                if (experience.endDate.isEmpty())
                    end = new StringBuilder("Present");
                else
                    end = new StringBuilder(experience.endDate.substring(4));
                // The end part keeps everything after the first four characters, so endDate "Jan
                // 2015" gives "2015"; a non-empty endDate shorter than four characters throws
                // StringIndexOutOfBoundsException, which reaches the caller through sneakyThrow.
                sb.append(end);
                String subtitleText = sb.toString();

                h0_2 paragraph2 = new h0_2(subtitleText, italicFont);
                h0_2 paragraph3 = new h0_2(experience.description, secFont);
                paragraph3.y = 8f;

                experienceBlock.D(designationParagraph);
                experienceBlock.D(paragraph2);
                experienceBlock.D(paragraph3);
            }
            if (!experienceList.isEmpty())
                rightSectionColumn.a(experienceBlock);
            //End Experience section

            //Start Education section
            List<Education> educationList = resume.educations;

            x1_2 educationBlock = new x1_2();
            educationBlock.x = 0f;
            educationBlock.L(0f);
            educationBlock.J = 40f;
            h0_2 paragraph17 = new h0_2("EDUCATION", separatorFont);
            CellHelper.addSpacedHeading(" ", 15f, educationBlock, paragraph17);
            educationBlock.D(line2);
            ka.g_2 educationSpaceChunk = new ka.g_2(" ");
            educationSpaceChunk.w(10f);
            educationBlock.D(educationSpaceChunk);

            // Education applies the same subtitle rule, with institute in place of company, and
            // adds no description paragraph.
            for (int i = 0; i < educationList.size(); i++) {
                Education education = educationList.get(i);
                h0_2 educationTitle = new h0_2(education.title, mediumBoldFont);
                educationTitle.y = 12f;

                StringBuilder end;
                StringBuilder sb = new StringBuilder();
                sb.append(education.institute).append(" / ");
                r_2.e(education.startDate, 4, sb, " - ");
                if (education.endDate.isEmpty())
                    end = new StringBuilder("Present");
                else
                    end = new StringBuilder(education.endDate.substring(4));
                sb.append(end);
                String subtitleText = sb.toString();
                h0_2 paragraph1 = new h0_2(subtitleText, italicFont);


                educationBlock.D(educationTitle);
                educationBlock.D(paragraph1);
            }
            if (!educationList.isEmpty())
                rightSectionColumn.a(educationBlock);
            //End Education section

            //Start Project section
            List<Project> projectList = resume.projects;

            x1_2 projectBlock = new x1_2();
            projectBlock.x = 0f;
            projectBlock.L(0f);
            projectBlock.J = 40f;
            h0_2 paragraph18 = new h0_2("PROJECTS", separatorFont);
            CellHelper.addSpacedHeading(" ", 15f, projectBlock, paragraph18);
            projectBlock.D(line2);
            ka.g_2 projectSpaceChunk = new ka.g_2(" ");
            projectSpaceChunk.w(10f);
            projectBlock.D(projectSpaceChunk);

            // The link paragraph is always built but added only when project.link is non-empty, so
            // the detail paragraph follows the title directly when there is no link.
            for (int i = 0; i < projectList.size(); i++) {
                Project project = projectList.get(i);
                h0_2 paragraph2 = new h0_2(project.title, mediumBoldFont);
                paragraph2.y = 14f;

                h0_2 paragraph1 = new h0_2(project.link, ite);


                h0_2 paragraph3 = new h0_2(project.detail, secFont);
                paragraph3.y = 2f;

                projectBlock.D(paragraph2);
                if (!project.link.isEmpty())
                    projectBlock.D(paragraph1);
                projectBlock.D(paragraph3);
            }

            if (!projectList.isEmpty())
                rightSectionColumn.a(projectBlock);

            //End Project section

            //Start Certificate section
            List<Certification> certificationList = resume.certifications;

            x1_2 certBlock = new x1_2();
            certBlock.x = 0f;
            certBlock.L(0f);
            certBlock.J = 40f;
            h0_2 paragraph19 = new h0_2("CERTIFICATIONS", separatorFont);
            CellHelper.addSpacedHeading(" ", 15f, certBlock, paragraph19);
            certBlock.D(line2);
            ka.g_2 certificationSpaceChunk = new ka.g_2(" ");
            certificationSpaceChunk.w(10f);
            certBlock.D(certificationSpaceChunk);

            for (int i = 0; i < certificationList.size(); i++) {
                Certification certification = certificationList.get(i);
                // Unlike the end dates above, certification.date is cut with substring(4) without
                // an empty check, so each certification needs a date of at least four characters
                // or the export fails.
                h0_2 paragraph2 = ca.c_2.d(new ka.g_2(certification.name, mediumBoldFont));
                paragraph2.y = 14f;
                // Prints the year of a date such as "May 2020".
                h0_2 paragraph1 = new h0_2(certification.organization + " / " + certification.date.substring(4), italicFont);

                certBlock.D(paragraph2);
                certBlock.D(paragraph1);
            }

            if (!certificationList.isEmpty())
                rightSectionColumn.a(certBlock);

            //End Certificate section

            //Start Achievement section
            List<Achievement> achievementList = resume.achievements;

            x1_2 achBlock = new x1_2();
            achBlock.x = 0f;
            achBlock.L(0f);
            achBlock.J = 40f;
            h0_2 paragraph20 = new h0_2("ACHIEVEMENTS", separatorFont);
            CellHelper.addSpacedHeading(" ", 15f, achBlock, paragraph20);
            achBlock.D(line2);
            ka.g_2 achSpaceChunk = new ka.g_2(" ");
            achSpaceChunk.w(10f);
            achBlock.D(achSpaceChunk);

            // Each achievement adds its title with 14 in y and its description with 2 in y, the
            // same layout as a project without a link.
            for (int i = 0; i < achievementList.size(); i++) {
                Achievement achievement = achievementList.get(i);
                h0_2 paragraph2 = new h0_2(achievement.title, mediumBoldFont);
                paragraph2.y = 14f;
                h0_2 paragraph1 = new h0_2(achievement.description, secFont);
                paragraph1.y = 2f;
                achBlock.D(paragraph2);
                achBlock.D(paragraph1);
            }

            if (!achievementList.isEmpty())
                rightSectionColumn.a(achBlock);

            //End achievement section

            rightParagraph.D(rightSectionColumn);

            // rightWrapper wraps rightParagraph in the same way leftWrapper wraps leftParagraph.
            x1_2 rightWrapper = new x1_2(rightParagraph);
            rightWrapper.x = 0f;

            leftWrapper.x = 0f;
            // The order of these two calls sets which wrapper takes the 180 width and which takes
            // the 364: left first, right second.
            mainLeftContainer.a(leftWrapper);
            mainLeftContainer.a(rightWrapper);

            // The header chain goes to the document before the body row, so it comes first in the
            // output; close() follows only after both are added.
            document.d(leftContentColumn);
            document.d(mainLeftContainer);

            //body end

            document.close();
        } catch (Throwable th) {
            // Any Throwable, including checked IOExceptions from creating or opening the file, is
            // rethrown as-is, so callers receive the original exception even though exportResume
            // declares none.
            throw sneakyThrow(th);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown
        // unchanged; T is inferred as RuntimeException at the call site, which lets the compiler
        // accept the call without a throws clause. The method never returns normally, and its
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

}
