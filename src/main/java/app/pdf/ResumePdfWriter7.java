/*
 * Builds a résumé PDF from a CvTemplateModel in one static pass. writePdf prepares the target
 * file, opens a Document through PdfWriter, and places everything in a single two-column outer
 * table. Its first cell is a sidebar (photo, contact, portfolio, skills, languages, interests,
 * references) and its second is the main column (name and designation, career objective, work
 * experience, education, projects, certifications, achievements). Each section repeats the same
 * steps: a spacer cell, a heading cell and a content cell, all three added only when that
 * section's list or text is non-empty. The model is stored in the static field resume, and the
 * fonts and divider rule are static constants shared by every call.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
import app.cv.PersonalDetail;
import app.cv.Portfolio;
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;

import app.draw.RegularPagineCanvasDraw;

import ka.BaseColor;
import ka.Chunk;
import ka.Document;
import ka.Font;
import ka.Image;
import ka.PageSize;
import ka.Paragraph;
import ka.Phrase;
import ka.Rectangle;

import lombok.SneakyThrows;

import qa.PdfPCell;
import qa.PdfPTable;
import qa.PdfWriter;

import ta.LineSeparator;

/**
 * Holds no per-instance state; all work happens in the static writePdf, so callers never construct
 * this class.
 */
public class ResumePdfWriter7 {
    /**
     * Set at the start of every writePdf call and never cleared, so after a call it still refers
     * to the last model rendered; two overlapping calls would share and overwrite it.
     */
    public static CvTemplateModel resume;
    /**
     * The bold and regular body fonts differ only in their third argument and share one RGB
     * colour; detailFont and linkFont are a point smaller and are used for secondary text and for
     * URLs respectively.
     */
    public static final Font boldBodyFont = new Font(2, 12, 1, new BaseColor(50, 50, 50));
    public static final Font bodyFont = new Font(2, 12, 0, new BaseColor(50, 50, 50));
    public static final Font nameFont = new Font(2, 36, 0, null);
    public static final Font detailFont = new Font(2, 11, 0, new BaseColor(72, 72, 72));
    public static final Font linkFont = new Font(2, 11, 0, new BaseColor(6, 69, 173));
    public static final Font headingFont = new Font(2, 15, 0, new BaseColor(50, 50, 50));

    /**
     * A single instance added to both the sidebar and the main column; its colour triple is the
     * same one every section heading cell uses for u.
     */
    public static final LineSeparator dividerRule = new LineSeparator(2, 100, new BaseColor(228, 232, 233), 0, 0);

    @SneakyThrows
    public static void writePdf(Context context, File pdf, CvTemplateModel resume) {
        // Stored before anything else so the static field matches the model being drawn even if a
        // later step throws.
        ResumePdfWriter7.resume = resume;
        // Missing parent directories are created first, because createNewFile below throws an
        // IOException when the directory does not exist.
        File parent = pdf.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // An existing file is left in place here; opening the FileOutputStream on it below
        // truncates it, so old content is replaced rather than appended to.
        if (!pdf.exists()) {
            pdf.createNewFile();
        }
        Rectangle ps = PageSize.a;
        Document doc = new Document(ps);

        // The page-drawing helper is registered on the writer before doc.b() and before any
        // content is built, so it is in place for the first page.
        PdfWriter writer = PdfWriter.E(doc, new FileOutputStream(pdf));
        RegularPagineCanvasDraw pageDraw = new RegularPagineCanvasDraw();
        writer.O(pageDraw);
        doc.b();

        // The outer table gets exactly two cells at the end of the method, sidebar first and main
        // second; the width array lists 209 for the sidebar side and 344 for the main side, 553 in
        // total.
        PdfPTable outerColumn = new PdfPTable(2);
        outerColumn.M = false;
        outerColumn.G = true;
        outerColumn.L(new float[]{209, 344});

        // outerBlock is the sidebar's container; it receives sidebarColumn only after every
        // sidebar section has been appended, and is then wrapped again in sidebarRowBlockLayout.
        PdfPCell outerBlock = new PdfPCell();
        outerBlock.K = 24;
        outerBlock.J = 24;
        outerBlock.L = 16;
        outerBlock.M = 30;

        // Single-column table that stacks the sidebar sections top to bottom in the order they are
        // appended below.
        PdfPTable sidebarColumn = new PdfPTable(1);
        sidebarColumn.A = 100;

        // This top cell is always appended, with or without a photo, so the sidebar's first row
        // keeps the same height argument (146) as the name cell at the top of the main column.
        PdfPCell headingSidebarBlockLayout = new PdfPCell();
        headingSidebarBlockLayout.K(146);
        headingSidebarBlockLayout.x = 0;
        headingSidebarBlockLayout.L = 0;
        headingSidebarBlockLayout.J = 20;
        headingSidebarBlockLayout.K = 20;
        headingSidebarBlockLayout.M = 16;

        // imageUri must be non-null since isEmpty is called on it; an empty string skips the photo
        // and leaves the top cell blank.
        if (!resume.personalDetail.imageUri.isEmpty()) {
            PdfPTable imageColumn = new PdfPTable(1);
            imageColumn.A = 100;

            // The value is opened as a plain filesystem path, so a non-empty imageUri must name a
            // readable file or FileInputStream throws FileNotFoundException, which @SneakyThrows
            // lets escape.
            String photoPath = resume.personalDetail.imageUri;
            // BitmapFactory.decodeStream returns null when the file is not a decodable image, and
            // that null is passed on to BitmapUtils.encodeBitmap.
            Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(photoPath));
            ByteArrayOutputStream profileByteStream = new ByteArrayOutputStream();
            Image profileImage = BitmapUtils.encodeBitmap(bitmap, Bitmap.CompressFormat.JPEG, 100, profileByteStream);
            profileImage.M = 1;
            profileImage.N(121, 120);
            profileImage.f0 = 100;

            // The photo is wrapped in its own one-column table so that table, not the bare image,
            // becomes the content of the top sidebar cell.
            PdfPCell profileImageBlockLayout = new PdfPCell(profileImage,false);
            profileImageBlockLayout.x = 6;
            profileImageBlockLayout.C = BaseColor.d;
            profileImageBlockLayout.K(120);
            profileImageBlockLayout.u = BaseColor.d;

            imageColumn.a(profileImageBlockLayout);

            headingSidebarBlockLayout.D(imageColumn);
        }

        // Appended after the optional photo step, so the photo table is already inside the cell
        // when it joins the sidebar.
        sidebarColumn.a(headingSidebarBlockLayout);

        // The divider under the photo area is appended unconditionally, so it appears even when no
        // photo and no contact data exist.
        PdfPCell dividerEmptyBlockLayout = new PdfPCell();
        dividerEmptyBlockLayout.L(0);
        dividerEmptyBlockLayout.x = 0;
        dividerEmptyBlockLayout.D(dividerRule);
        sidebarColumn.a(dividerEmptyBlockLayout);

        PersonalDetail personalDetail = resume.personalDetail;

        // This spacer, the CONTACT heading and the contact table all use the same three-field
        // test, so they appear or vanish together; phone, email and address must all be non-null.
        PdfPCell emptyBlockLayout = new PdfPCell();
        emptyBlockLayout.D(new Chunk(" "));
        emptyBlockLayout.x = 0;
        emptyBlockLayout.K(20);

        if (!personalDetail.phone.isEmpty() || !personalDetail.email.isEmpty() || !personalDetail.address.isEmpty()) {
            sidebarColumn.a(emptyBlockLayout);
        }

        // Every heading cell in both columns repeats this setup: height 28, chunk argument 18, J
        // 10, M 8 and the shared grey triple for u; changing one section's look means editing each
        // copy.
        PdfPCell leftHeadingBlockLayout = new PdfPCell();
        leftHeadingBlockLayout.K(28);
        leftHeadingBlockLayout.x = 0;
        Chunk sectionHeading = new Chunk("CONTACT", headingFont);
        sectionHeading.w(18);
        leftHeadingBlockLayout.D(sectionHeading);
        leftHeadingBlockLayout.J = 10;
        leftHeadingBlockLayout.M = 8;
        leftHeadingBlockLayout.u = new BaseColor(228, 232, 233);

        // Same condition as the spacer above, checked again rather than grouped, so any change to
        // it has to be made in all three places.
        if (!personalDetail.phone.isEmpty() || !personalDetail.email.isEmpty() || !personalDetail.address.isEmpty()) {
            sidebarColumn.a(leftHeadingBlockLayout);
        }

        PdfPCell rightHeadingBlockLayout = new PdfPCell();
        rightHeadingBlockLayout.x = 0;
        rightHeadingBlockLayout.J = 0;
        rightHeadingBlockLayout.K = 0;
        rightHeadingBlockLayout.L = 16;

        // Icons and their texts are appended in pairs, so each row of this two-column table holds
        // one icon beside one text, and skipping a pair never shifts later rows out of line.
        PdfPTable leftColumn1 = new PdfPTable(2);
        leftColumn1.A = 100;
        leftColumn1.L(new float[]{1, 5});

        // The icon is decoded and converted even when phone is empty; the empty check only decides
        // whether the pair is appended.
        Bitmap phoneBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.phone);
        ByteArrayOutputStream phoneByteStream = new ByteArrayOutputStream();
        Image phoneImage = BitmapUtils.encodeBitmap(phoneBitmap, Bitmap.CompressFormat.JPEG, 100, phoneByteStream);

        phoneImage.N(20, 20);
        PdfPCell phoneImageLayout = new PdfPCell(phoneImage, false);
        phoneImageLayout.L(0);
        PdfPCell phoneImageBlockLayout = new PdfPCell();
        phoneImageLayout.M = 8;
        phoneImageLayout.x = 0;
        phoneImageBlockLayout.x = 0;
        phoneImageBlockLayout.M = 8;

        // Country code and number are joined with one space, e.g. countryCode "+1" and phone
        // "5550100" give "+1 5550100"; an empty countryCode leaves a leading space.
        Chunk phoneText = new Chunk(personalDetail.countryCode + " " + personalDetail.phone, detailFont);
        phoneText.x(4);
        phoneImageBlockLayout.D(phoneText);

        phoneImageBlockLayout.J = 2;

        // Phone, email and address each have their own check, so any subset of the three rows can
        // appear in the table.
        if (!personalDetail.phone.isEmpty()) {
            leftColumn1.a(phoneImageLayout);
            leftColumn1.a(phoneImageBlockLayout);
        }

        Bitmap emailBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.email);
        ByteArrayOutputStream emailByteStream = new ByteArrayOutputStream();
        Image emailImage = BitmapUtils.encodeBitmap(emailBitmap, Bitmap.CompressFormat.JPEG, 100, emailByteStream);

        emailImage.N(20, 20);
        PdfPCell emailImageLayout = new PdfPCell(emailImage, false);
        emailImageLayout.L(0);
        PdfPCell emailImageBlockLayout = new PdfPCell();
        emailImageLayout.M = 8;
        emailImageLayout.x = 0;
        emailImageBlockLayout.x = 0;
        emailImageBlockLayout.L(0);
        emailImageBlockLayout.M = 8;

        Chunk emailText = new Chunk(personalDetail.email, detailFont);
        emailText.x(4);
        emailImageBlockLayout.D(emailText);

        emailImageBlockLayout.J = 2;

        if (!personalDetail.email.isEmpty()) {
            leftColumn1.a(emailImageLayout);
            leftColumn1.a(emailImageBlockLayout);

        }

        Bitmap addressBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.address);
        ByteArrayOutputStream addressByteStream = new ByteArrayOutputStream();
        Image addressImage = BitmapUtils.encodeBitmap(addressBitmap, Bitmap.CompressFormat.JPEG, 100, addressByteStream);

        addressImage.N(20, 20);
        PdfPCell addressImageLayout = new PdfPCell(addressImage, false);
        addressImageLayout.L(0);
        PdfPCell addressImageBlockLayout = new PdfPCell();
        addressImageLayout.M = 8;
        addressImageLayout.x = 0;
        addressImageBlockLayout.x = 0;
        addressImageBlockLayout.L(0);
        addressImageBlockLayout.M = 8;

        Chunk addressText = new Chunk(personalDetail.address, detailFont);
        addressText.x(4);
        addressImageBlockLayout.D(addressText);

        addressImageBlockLayout.J = 2;

        if (!personalDetail.address.isEmpty()) {
            leftColumn1.a(addressImageLayout);
            leftColumn1.a(addressImageBlockLayout);

        }

        // The inner table is placed in its cell whether or not any rows were added; the gate below
        // decides whether the cell reaches the sidebar.
        rightHeadingBlockLayout.D(leftColumn1);

        // Same three-field test as the spacer and heading, so the contact table never appears
        // without its heading.
        if (!personalDetail.phone.isEmpty() || !personalDetail.email.isEmpty() || !personalDetail.address.isEmpty()) {
            sidebarColumn.a(rightHeadingBlockLayout);
        }

        List<Portfolio> portfolios = resume.portfolios;

        // Portfolio section: spacer, heading and entry cell are each gated on the portfolio list
        // being non-empty; the list itself must be non-null.
        PdfPCell emptySkillBlockLayout = new PdfPCell();
        emptySkillBlockLayout.D(new Chunk(" "));
        emptySkillBlockLayout.x = 0;
        emptySkillBlockLayout.K(20);

        if (!portfolios.isEmpty()) {
            sidebarColumn.a(emptySkillBlockLayout);
        }

        PdfPCell portfolioTagBlockLayout = new PdfPCell();
        portfolioTagBlockLayout.K(28);
        portfolioTagBlockLayout.x = 0;
        Chunk portfolioHeading = new Chunk("PORTFOLIO", headingFont);
        portfolioHeading.w(18);
        portfolioTagBlockLayout.D(portfolioHeading);
        portfolioTagBlockLayout.J = 10;
        portfolioTagBlockLayout.M = 8;
        portfolioTagBlockLayout.u = new BaseColor(228, 232, 233);

        if (!portfolios.isEmpty()) {
            sidebarColumn.a(portfolioTagBlockLayout);
        }

        PdfPCell portfolioBlockLayout = new PdfPCell();
        portfolioBlockLayout.x = 0;
        portfolioBlockLayout.J = 0;
        portfolioBlockLayout.K = 0;
        portfolioBlockLayout.L = 8;
        // All entries go into one shared cell, title then link each time, so n portfolios add 2n
        // elements to portfolioBlockLayout.
        for (int i = 0; i< portfolios.size(); i++){
            Portfolio portfolio = portfolios.get(i);

            Paragraph portfolioTitle = new Paragraph(portfolio.title, boldBodyFont);
            portfolioTitle.y = 5;
            portfolioBlockLayout.D(portfolioTitle);

            // The link is added even when portfolio.link is empty, unlike project links further
            // down, which are checked first.
            Phrase portfolioLink = new Phrase(Float.NaN,portfolio.link, linkFont);
            portfolioLink.H(14);
            portfolioBlockLayout.D(portfolioLink);

        }

        // Checked after the loop; with an empty list the loop adds nothing and this cell is simply
        // not appended.
        if (!portfolios.isEmpty()) {
            sidebarColumn.a(portfolioBlockLayout);
        }

        List<Skill> skills = resume.skills;

        PdfPCell emptyWeblinkBlockLayout = new PdfPCell();
        emptyWeblinkBlockLayout.D(new Chunk(" "));
        emptyWeblinkBlockLayout.x = 0;
        emptyWeblinkBlockLayout.K(20);

        if (!skills.isEmpty()) {
            sidebarColumn.a(emptyWeblinkBlockLayout);
        }


        PdfPCell skilldBlockLayout = new PdfPCell();
        skilldBlockLayout.K(28);
        skilldBlockLayout.x = 0;
        Chunk skillHeading = new Chunk("SKILLS", headingFont);
        skillHeading.w(18);
        skilldBlockLayout.D(skillHeading);
        skilldBlockLayout.J = 10;
        skilldBlockLayout.M = 8;
        skilldBlockLayout.u = new BaseColor(228, 232, 233);

        if (!skills.isEmpty()) {
            sidebarColumn.a(skilldBlockLayout);
        }

        PdfPCell skillBlockLayout = new PdfPCell();
        skillBlockLayout.x = 0;
        skillBlockLayout.J = 0;
        skillBlockLayout.K = 0;
        skillBlockLayout.L = 8;
        // One ka.List holds every skill; the bullet chunk is built once in boldBodyFont and set on
        // the list rather than on each entry.
        ka.List skillBulletList = new ka.List();
        skillBulletList.v = new Chunk("•  ", boldBodyFont);
        // Each skill becomes a detailFont paragraph with the same H, y and z values, so every
        // entry in the list looks the same.
        for (int i = 0; i< skills.size(); i++){
            Skill skill = skills.get(i);
            Paragraph skillText = new Paragraph(skill.title, detailFont);
            skillText.H(12);
            skillText.y = 6;
            skillText.z = 8;
            skillBulletList.d(skillText);
        }

        // The list goes into the cell before the emptiness check, but only a non-empty skills list
        // lets the cell into the sidebar.
        skillBlockLayout.D(skillBulletList);
        if (!skills.isEmpty()) {
            sidebarColumn.a(skillBlockLayout);
        }

        List<Language> languages = resume.languages;

        PdfPCell emptyLanguageBlockLayout = new PdfPCell();
        emptyLanguageBlockLayout.D(new Chunk(" "));
        emptyLanguageBlockLayout.x = 0;
        emptyLanguageBlockLayout.K(20);

        if (!languages.isEmpty()) {
            sidebarColumn.a(emptyLanguageBlockLayout);
        }


        PdfPCell languageBlockLayout = new PdfPCell();
        languageBlockLayout.K(28);
        languageBlockLayout.x = 0;
        Chunk languageHeading = new Chunk("LANGUAGES", headingFont);
        languageHeading.w(18);
        languageBlockLayout.D(languageHeading);
        languageBlockLayout.J = 10;
        languageBlockLayout.M = 8;
        languageBlockLayout.u = new BaseColor(228, 232, 233);

        if (!languages.isEmpty()) {
            sidebarColumn.a(languageBlockLayout);
        }

        PdfPCell languaguesBlockLayout = new PdfPCell();
        languaguesBlockLayout.x = 0;
        languaguesBlockLayout.J = 0;
        languaguesBlockLayout.K = 0;
        languaguesBlockLayout.L = 8;
        // Languages reuse the skills layout exactly: one bulleted ka.List with one paragraph per
        // language title.
        ka.List languagesBulletList = new ka.List();
        languagesBulletList.v = new Chunk("•  ", boldBodyFont);
        for (int i = 0; i< languages.size(); i++){
            Language language = languages.get(i);
            Paragraph languageText = new Paragraph(language.title, detailFont);
            languageText.H(12);
            languageText.y = 6;
            languageText.z = 8;
            languagesBulletList.d(languageText);
        }
        languaguesBlockLayout.D(languagesBulletList);

        if (!languages.isEmpty()) {
            sidebarColumn.a(languaguesBlockLayout);
        }

        List<Interest> interests = resume.interests;

        PdfPCell emptyInterestsBlockLayout = new PdfPCell();
        emptyInterestsBlockLayout.D(new Chunk(" "));
        emptyInterestsBlockLayout.x = 0;
        emptyInterestsBlockLayout.K(20);

        if (!interests.isEmpty()) {
            sidebarColumn.a(emptyInterestsBlockLayout);
        }


        PdfPCell interestsBlockLayout = new PdfPCell();
        interestsBlockLayout.K(28);
        interestsBlockLayout.x = 0;
        Chunk interestsHeading = new Chunk("INTERESTS", headingFont);
        interestsHeading.w(18);
        interestsBlockLayout.D(interestsHeading);
        interestsBlockLayout.J = 10;
        interestsBlockLayout.M = 8;
        interestsBlockLayout.u = new BaseColor(228, 232, 233);

        if (!interests.isEmpty()) {
            sidebarColumn.a(interestsBlockLayout);
        }

        PdfPCell interestBlockLayout = new PdfPCell();
        interestBlockLayout.x = 0;
        interestBlockLayout.J = 0;
        interestBlockLayout.K = 0;
        interestBlockLayout.L = 8;
        // Interests follow the same bulleted-list layout as skills and languages, built from each
        // interest's title.
        ka.List interestsBulletList = new ka.List();
        interestsBulletList.v = new Chunk("•  ", boldBodyFont);
        for (int i = 0; i< interests.size(); i++){
            Interest interest = interests.get(i);
            Paragraph interestText = new Paragraph(interest.title, detailFont);
            interestText.H(12);
            interestText.y = 6;
            interestText.z = 8;
            interestsBulletList.d(interestText);
        }
        interestBlockLayout.D(interestsBulletList);

        if (!interests.isEmpty()) {
            sidebarColumn.a(interestBlockLayout);
        }

        List<Reference> references = resume.references;

        PdfPCell emptyReferencBlockLayout = new PdfPCell();
        emptyReferencBlockLayout.D(new Chunk(" "));
        emptyReferencBlockLayout.x = 0;
        emptyReferencBlockLayout.K(20);

        if (!references.isEmpty()) {
            sidebarColumn.a(emptyReferencBlockLayout);
        }


        PdfPCell referencesBlockLayout = new PdfPCell();
        referencesBlockLayout.K(28);
        referencesBlockLayout.x = 0;
        Chunk interrefencesHeading = new Chunk("REFERENCES", headingFont);
        interrefencesHeading.w(18);
        referencesBlockLayout.D(interrefencesHeading);
        referencesBlockLayout.J = 10;
        referencesBlockLayout.M = 8;
        referencesBlockLayout.u = new BaseColor(228, 232, 233);

        if (!references.isEmpty()) {
            sidebarColumn.a(referencesBlockLayout);
        }

        PdfPCell referenceBlockLayout = new PdfPCell();
        referenceBlockLayout.x = 0;
        referenceBlockLayout.J = 0;
        referenceBlockLayout.K = 0;
        referenceBlockLayout.L = 8;

        // All references share one cell; each one adds four elements in turn: a spacer, the name,
        // the same spacer again and the contact paragraph.
        for (int i = 0; i< references.size(); i++){
            Reference reference = references.get(i);

            // blank line used as vertical spacing between entries
            Chunk emptySpaceTopImage = new Chunk(" ");
            emptySpaceTopImage.w(6);

            Paragraph personNameParagraph = new Paragraph(reference.name, boldBodyFont);

            // Joining a String with a Chunk uses the Chunk's toString() text, so the separator
            // ends up inside the paragraph's string, not as a separate element.
            Paragraph descriptionParagraph = new Paragraph(reference.designation + new Chunk(Chunk.w), detailFont);
            // Built by string concatenation in the order country code, space, phone, separator,
            // email, separator; every reference field used here must be non-null or "null" text
            // appears in the output.
            String descriptionText = reference.countryCode + " " + reference.phone + new Chunk(Chunk.w) + reference.email + new Chunk(Chunk.w);
            descriptionParagraph.x(descriptionText);
            descriptionParagraph.H(12);

            // The same emptySpaceTopImage instance is added twice per reference, once before the
            // name and once before the details.
            referenceBlockLayout.D(emptySpaceTopImage);
            referenceBlockLayout.D(personNameParagraph);
            referenceBlockLayout.D(emptySpaceTopImage);
            referenceBlockLayout.D(descriptionParagraph);

        }
        if (!references.isEmpty()) {
            sidebarColumn.a(referenceBlockLayout);
        }

        // Runs after every sidebar section, so the sidebar table is complete when it is placed in
        // outerBlock.
        outerBlock.D(sidebarColumn);

        // A new cell is built from outerBlock; only this wrapper, not outerBlock, is changed later
        // and added to the outer table.
        PdfPCell sidebarRowBlockLayout = new PdfPCell(outerBlock);

        PdfPCell mainBlockLayout = new PdfPCell();
        mainBlockLayout.J = 24;
        mainBlockLayout.K = 24;
        mainBlockLayout.M = 30;
        mainBlockLayout.L = 16;

        // Single-column table that stacks the main sections in the order appended below, starting
        // with the name header.
        PdfPTable mainColumn = new PdfPTable(1);
        mainColumn.A = 100;

        PdfPCell userNameHeadingLayout = new PdfPCell();
        userNameHeadingLayout.K(146);
        userNameHeadingLayout.x = 0;
        userNameHeadingLayout.L = 0;
        userNameHeadingLayout.M = 16;
        Chunk emptySpaceTopImage = new Chunk(" ");
        emptySpaceTopImage.w(32);

        // Name is firstName plus a space plus lastName; with only one part filled the space
        // remains, e.g. "Ann " for lastName "".
        Chunk personNameChunk = new Chunk(resume.personalDetail.firstName + " "+ resume.personalDetail.lastName, nameFont);
        personNameChunk.s(2);

        Chunk profileTextChunk = new Chunk(resume.profile.designation, detailFont);
        profileTextChunk.s(2);

        Paragraph personNameParagraph = new Paragraph();
        personNameParagraph.add(personNameChunk);
        personNameParagraph.u = 1;

        Paragraph profileTextParagraph = new Paragraph();
        profileTextParagraph.add(profileTextChunk);
        profileTextParagraph.y = 4;
        profileTextParagraph.u = 1;

        // The name and its top spacer chunk are added only when at least one name part is
        // non-empty; the designation is checked separately, so it can appear without a name.
        if (!resume.personalDetail.firstName.isEmpty() || !resume.personalDetail.lastName.isEmpty()){
            userNameHeadingLayout.D(emptySpaceTopImage);
            userNameHeadingLayout.D(personNameParagraph);
        }
        // profile must be non-null and designation a non-null string, because isEmpty is called on
        // it here and in the header above.
        if (!resume.profile.designation.isEmpty()){
            userNameHeadingLayout.D(profileTextParagraph);
        }

        mainColumn.a(userNameHeadingLayout);

        // Like the sidebar divider, this one is appended every time, even when the name and
        // designation are both empty.
        PdfPCell dividerBlockLayout = new PdfPCell();
        dividerBlockLayout.L(0);
        dividerBlockLayout.x = 0;
        dividerBlockLayout.D(dividerRule);
        mainColumn.a(dividerBlockLayout);

        PdfPCell emptyObjectiveBlockLayout = new PdfPCell();
        emptyObjectiveBlockLayout.D(new Chunk(" "));
        emptyObjectiveBlockLayout.x = 0;
        emptyObjectiveBlockLayout.K(20);

        // Career objective: spacer, heading and content are each gated on the same objective test,
        // so an empty objective leaves no gap.
        if (!resume.profile.objective.isEmpty()){
            mainColumn.a(emptyObjectiveBlockLayout);

        }

        PdfPCell mainHeadingBlockLayout = new PdfPCell();
        mainHeadingBlockLayout.K(28);
        mainHeadingBlockLayout.x = 0;
        Chunk mainHeadingChunk = new Chunk("CAREER OBJECTIVE", headingFont);
        mainHeadingChunk.w(18);
        mainHeadingBlockLayout.D(mainHeadingChunk);
        mainHeadingBlockLayout.J = 10;
        mainHeadingBlockLayout.M = 8;
        mainHeadingBlockLayout.u = new BaseColor(228, 232, 233);

        if (!resume.profile.objective.isEmpty()){
            mainColumn.a(mainHeadingBlockLayout);

        }

        PdfPCell mainContentBlockLayout = new PdfPCell();
        mainContentBlockLayout.J = 0;
        mainContentBlockLayout.K = 0;
        mainContentBlockLayout.L = 4;
        mainContentBlockLayout.x = 0;

        // The objective string goes into a single detailFont paragraph unchanged, with no
        // splitting or trimming.
        String objectiveContent = resume.profile.objective;

        Paragraph objectiveParagraph = new Paragraph(objectiveContent, detailFont);
        mainContentBlockLayout.D(objectiveParagraph);
        if (!resume.profile.objective.isEmpty()){
            mainColumn.a(mainContentBlockLayout);
        }

        //Experiences
        List<Experience> experiences = resume.experiences;

        PdfPCell emptyExperienceBlockLayout = new PdfPCell();
        emptyExperienceBlockLayout.D(new Chunk(" "));
        emptyExperienceBlockLayout.x = 0;
        emptyExperienceBlockLayout.K(20);

        if (!experiences.isEmpty()){
            mainColumn.a(emptyExperienceBlockLayout);

        }

        PdfPCell experienceHeadingBlockLayout = new PdfPCell();
        experienceHeadingBlockLayout.K(28);
        experienceHeadingBlockLayout.x = 0;
        Chunk experienceHeadingChunk = new Chunk("WORK EXPERIENCE", headingFont);
        experienceHeadingChunk.w(18);
        experienceHeadingBlockLayout.D(experienceHeadingChunk);
        experienceHeadingBlockLayout.J = 10;
        experienceHeadingBlockLayout.M = 8;
        experienceHeadingBlockLayout.u = new BaseColor(228, 232, 233);

        if (!experiences.isEmpty()){
            mainColumn.a(experienceHeadingBlockLayout);

        }

        PdfPCell experienceLayout = new PdfPCell();
        experienceLayout.J = 0;
        experienceLayout.K = 0;
        experienceLayout.L = 4;
        experienceLayout.x = 0;

        // For each experience, three paragraphs are added in order: designation in bold, the
        // company/date line, then the description.
        for (int i = 0; i< experiences.size(); i++){
            Experience experience = experiences.get(i);
            Paragraph profession = new Paragraph(experience.designation, boldBodyFont);
            profession.y = 12;

            // An empty endDate is shown as "Present", e.g. company "Acme", startDate "2019",
            // endDate "" gives "Acme /2019 - Present"; no space follows the slash.
            Paragraph experienceTitle = new Paragraph(experience.company + " /" + experience.startDate + " - " + (!experience.endDate.isEmpty() ? experience.endDate : "Present"), bodyFont);
            experienceTitle.y = -3;

            Paragraph companyDesLayout = new Paragraph(experience.description, detailFont);
            companyDesLayout.y = 8;

            experienceLayout.D(profession);
            experienceLayout.D(experienceTitle);
            experienceLayout.D(companyDesLayout);

        }
        if (!experiences.isEmpty()){
            mainColumn.a(experienceLayout);
        }

        //Educations
        List<Education> educations = resume.educations;

        PdfPCell emptyEducationBlockLayout = new PdfPCell();
        emptyEducationBlockLayout.D(new Chunk(" "));
        emptyEducationBlockLayout.x = 0;
        emptyEducationBlockLayout.K(20);

        if (!educations.isEmpty()){
            mainColumn.a(emptyEducationBlockLayout);

        }

        PdfPCell educationHeadingBlockLayout = new PdfPCell();
        educationHeadingBlockLayout.K(28);
        educationHeadingBlockLayout.x = 0;
        Chunk educationHeadingChunk = new Chunk("EDUCATION", headingFont);
        educationHeadingChunk.w(18);
        educationHeadingBlockLayout.D(educationHeadingChunk);
        educationHeadingBlockLayout.J = 10;
        educationHeadingBlockLayout.M = 8;
        educationHeadingBlockLayout.u = new BaseColor(228, 232, 233);

        if (!educations.isEmpty()){
            mainColumn.a(educationHeadingBlockLayout);

        }
        PdfPCell educationLayout = new PdfPCell();
        educationLayout.J = 0;
        educationLayout.K = 0;
        educationLayout.L = 4;
        educationLayout.x = 0;

        // Education entries add only two paragraphs each, title and institute/date line, with no
        // description paragraph.
        for (int i = 0; i< educations.size(); i++){
            Education education = educations.get(i);
            Paragraph academy = new Paragraph(education.title, boldBodyFont);
            academy.y = 12;

            // Uses the same date rule as experience: an empty endDate becomes "Present", e.g.
            // "City College /2015 - Present".
            Paragraph educationTitle = new Paragraph(education.institute + " /" + education.startDate + " - " + (!education.endDate.isEmpty() ? education.endDate : "Present"), bodyFont);
            educationTitle.y = -3;

            educationLayout.D(academy);
            educationLayout.D(educationTitle);

        }

        if (!educations.isEmpty()){
            mainColumn.a(educationLayout);
        }

        //Projects
        List<Project> projects = resume.projects;

        PdfPCell emptyProjectBlockLayout = new PdfPCell();
        emptyProjectBlockLayout.D(new Chunk(" "));
        emptyProjectBlockLayout.x = 0;
        emptyProjectBlockLayout.K(20);

        if (!projects.isEmpty()){
            mainColumn.a(emptyProjectBlockLayout);

        }
        PdfPCell projectHeadingBlockLayout = new PdfPCell();
        projectHeadingBlockLayout.K(28);
        projectHeadingBlockLayout.x = 0;
        Chunk projectHeadingChunk = new Chunk("PROJECTS", headingFont);
        projectHeadingChunk.w(18);
        projectHeadingBlockLayout.D(projectHeadingChunk);
        projectHeadingBlockLayout.J = 10;
        projectHeadingBlockLayout.M = 8;
        projectHeadingBlockLayout.u = new BaseColor(228, 232, 233);

        if (!projects.isEmpty()){
            mainColumn.a(projectHeadingBlockLayout);

        }

        PdfPCell projectLayout = new PdfPCell();
        projectLayout.J = 0;
        projectLayout.K = 0;
        projectLayout.L = 4;
        projectLayout.x = 0;
        for (int i = 0; i< projects.size(); i++){
            Project project = projects.get(i);
            Paragraph userProjectName = new Paragraph(project.title, boldBodyFont);
            userProjectName.y = 14;

            Paragraph projectLink = new Paragraph(project.link, linkFont);
            projectLink.y = -3;

            Paragraph projectDescription = new Paragraph(project.detail, detailFont);
            projectDescription.y = 2;

            projectLayout.D(userProjectName);
            // The link paragraph is skipped for an empty link, so a project then shows only its
            // title and detail.
            if (!project.link.isEmpty()){
                projectLayout.D(projectLink);
            }
            projectLayout.D(projectDescription);

        }
        if (!projects.isEmpty()){
            mainColumn.a(projectLayout);

        }

        //Certifications
        List<Certification> certifications = resume.certifications;

        PdfPCell emptyCertificationBlockLayout = new PdfPCell();
        emptyCertificationBlockLayout.D(new Chunk(" "));
        emptyCertificationBlockLayout.x = 0;
        emptyCertificationBlockLayout.K(20);

        if (!certifications.isEmpty()){
            mainColumn.a(emptyCertificationBlockLayout);

        }

        PdfPCell certificationHeadingBlockLayout = new PdfPCell();
        certificationHeadingBlockLayout.K(28);
        certificationHeadingBlockLayout.x = 0;
        Chunk certificationHeadingChunk = new Chunk("CERTIFICATIONS", headingFont);
        certificationHeadingChunk.w(18);
        certificationHeadingBlockLayout.D(certificationHeadingChunk);
        certificationHeadingBlockLayout.J = 10;
        certificationHeadingBlockLayout.M = 8;
        certificationHeadingBlockLayout.u = new BaseColor(228, 232, 233);

        if (!certifications.isEmpty()){
            mainColumn.a(certificationHeadingBlockLayout);

        }

        PdfPCell certificationLayout = new PdfPCell();
        certificationLayout.J = 0;
        certificationLayout.K = 0;
        certificationLayout.L = 4;
        certificationLayout.x = 0;

        // Each certification adds a bold name paragraph and one organization/date line to the
        // shared certification cell.
        for (int i = 0; i < certifications.size(); i++){
            Certification certification = certifications.get(i);
            Paragraph userCertificationName = new Paragraph();
            userCertificationName.add(new Chunk(certification.name, boldBodyFont));
            userCertificationName.y = 14;

            // substring(4) keeps the year of a date such as "May 2020".
            Paragraph certificationDist = new Paragraph(certification.organization + " / " + certification.date.substring(4), bodyFont);
            certificationDist.y = -3;

            certificationLayout.D(userCertificationName);
            certificationLayout.D(certificationDist);

        }
        if (!certifications.isEmpty()){
            mainColumn.a(certificationLayout);
        }

        //Achievements
        List<Achievement> achievements = resume.achievements;

        PdfPCell emptyAchievemntsBlockLayout = new PdfPCell();
        emptyAchievemntsBlockLayout.D(new Chunk(" "));
        emptyAchievemntsBlockLayout.x = 0;
        emptyAchievemntsBlockLayout.K(20);

        if (!achievements.isEmpty()){
            mainColumn.a(emptyAchievemntsBlockLayout);

        }

        PdfPCell achievementsHeadingBlockLayout = new PdfPCell();
        achievementsHeadingBlockLayout.K(28);
        achievementsHeadingBlockLayout.x = 0;
        Chunk achievementsHeadingChunk = new Chunk("ACHIEVEMENTS", headingFont);
        achievementsHeadingChunk.w(18);
        achievementsHeadingBlockLayout.D(achievementsHeadingChunk);
        achievementsHeadingBlockLayout.J = 10;
        achievementsHeadingBlockLayout.M = 8;
        achievementsHeadingBlockLayout.u = new BaseColor(228, 232, 233);

        if (!achievements.isEmpty()){
            mainColumn.a(achievementsHeadingBlockLayout);

        }

        PdfPCell achievementsLayout = new PdfPCell();
        achievementsLayout.J = 0;
        achievementsLayout.K = 0;
        achievementsLayout.L = 4;
        achievementsLayout.x = 0;

        // Each achievement adds a bold title paragraph followed by its description, both into the
        // same shared cell.
        for (int i = 0; i< achievements.size(); i++){
            Achievement achievement = achievements.get(i);
            Paragraph achievementsName = new Paragraph(achievement.title, boldBodyFont);
            achievementsName.y = 14;

            Paragraph achievementsDes = new Paragraph(achievement.description, detailFont);
            achievementsDes.y = 2;
            achievementsLayout.D(achievementsName);
            achievementsLayout.D(achievementsDes);


        }
        if (!achievements.isEmpty()){
            mainColumn.a(achievementsLayout);

        }

        // Runs after the last main section, so mainColumn is complete when it goes into its
        // container cell.
        mainBlockLayout.D(mainColumn);

        // Both outer cells are wrapper copies, and x is set to 0 on each wrapper after it is
        // built, not on outerBlock or mainBlockLayout.
        PdfPCell mainRowLayout = new PdfPCell(mainBlockLayout);
        mainRowLayout.x = 0;
        sidebarRowBlockLayout.x = 0;

        // Order matters: the sidebar cell goes in first and lands in the 209-wide column, the main
        // cell second in the 344-wide one.
        outerColumn.a(sidebarRowBlockLayout);
        outerColumn.a(mainRowLayout);
        // The whole résumé reaches the document as this single outer table, added once just before
        // close.
        doc.d(outerColumn);
        // Called only on the success path; if an exception is thrown earlier, @SneakyThrows
        // propagates it and this line is never reached.
        doc.close();
    }
}
