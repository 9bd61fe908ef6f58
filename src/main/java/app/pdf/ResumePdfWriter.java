/*
 * Builds a PDF resume from a CvTemplateModel and writes it to a file. The single static method
 * stores the model in a shared static field, makes sure the target file and its folders exist, and
 * opens a document whose writer carries a HeaderShadowShape page event. It then builds two tables
 * in memory: a dark full-width header with the name, designation and contact line, and a
 * two-column body. The narrow sidebar of that body holds portfolio, skills, languages,
 * certifications, interests and references; the wide column holds objective, experience,
 * education, projects and achievements. Each section is built and then attached only when its list
 * or text is non-empty, and finally the header and body tables are added in that order before the
 * document is closed.
 */
package app.pdf;

import androidx.appcompat.widget.y0;
import androidx.appcompat.widget.z0_2;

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
import app.resume.paint.HeaderShadowShape;

import cells.CellFactory;

import helpers.ListBuilder;

import shared.ContainerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

import lombok.SneakyThrows;

import text.Chunk;
import text.Color;
import text.Defaults;
import text.Font;
import text.Paragraph;
import text.PdfBulletList;
import text.PdfDocument;
import text.Rectangle;
import text.TextElement;

import pdf.BlockLayout;
import pdf.ColumnLayout;
import pdf.PdfWriter;

import draw.LineSeparator;

/**
 * Holds no instance state; all work goes through the static writeResume method and the shared
 * styles below, which most sections reuse instead of creating their own fonts.
 */
public class ResumePdfWriter {
    /**
     * Name, designation and contact styles are light gray because they sit on the dark (51, 51,
     * 51) background of the header container.
     */
    public static final Font nameStyle = new Font(2, 28.0f, 0, Color.LIGHT_GRAY);
    public static final Font detailStyle = new Font(2, 11.0f, 0, Color.LIGHT_GRAY);
    public static final Font summaryStyle = new Font(2, 14.0f, 0, Color.LIGHT_GRAY);
    public static final Font bodyStyle = new Font(2, 12.0f, 1, Color.BLACK);
    public static final Font accentStyle = new Font(2, 11.0f, 0, Color.BLACK);
    /**
     * Section headings use the RGB color (194, 150, 25), the same as sectionDivider, so every
     * title matches the rule drawn beneath it.
     */
    public static final Font sectionStyle = new Font(2, 16.0f, 0, new Color(194, 150, 25));
    /**
     * Applied to portfolio and project links; the date lines in experience and education use
     * accentStyle instead.
     */
    public static final Font dateStyle = new Font(2, 11.0f, 0, new Color(6, 69, 173));
    /**
     * A single shared divider object is passed to every section that draws a rule under its
     * heading.
     */
    public static final LineSeparator sectionDivider = new LineSeparator(1.0f, 100.0f, new Color(194, 150, 25), 0, 0.0f);
    /**
     * Null until the first call, then replaced at the start of each writeResume call and left in
     * place afterwards, so it refers to the most recent model; two calls running at once would
     * overwrite each other's value.
     */
    public static CvTemplateModel resume;

    /**
     * Lombok's SneakyThrows lets IOException from file creation and from opening the stream reach
     * callers without a throws clause, so callers get no compile-time reminder to handle it.
     */
    @SneakyThrows
    public static void writeResume(File output, CvTemplateModel resume) {
        // Assigned before any layout work, so the model is in the field for the whole build.
        ResumePdfWriter.resume = resume;
        // getParentFile returns null for a bare file name, hence the null check before mkdirs; if
        // the folders cannot be made, the failure surfaces at createNewFile or at the
        // FileOutputStream instead.
        File parent = output.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // An existing file is left alone here, but the FileOutputStream opened below truncates it,
        // so an earlier resume at the same path is replaced.
        if (!output.exists()) {
            output.createNewFile();
        }

        Rectangle pageSize = Defaults.PAGE_SIZE;
        PdfDocument document = new PdfDocument(pageSize, 0.0f, 0.0f, 0.0f, 50.0f);
        // The page event is registered before open is called, so it is already in place for the
        // first page the document starts.
        PdfWriter.getInstance(document, new FileOutputStream(output)).setPageEvent(new HeaderShadowShape());

        document.open();

        // The header is a one-column table locked to 600 points whose single cell is the dark
        // container; the inner column widths 150 + 300 + 150 add up to the same 600.
        ColumnLayout headerRoot = new ColumnLayout(1);
        headerRoot.setTotalWidth(600.0f);
        headerRoot.lockedWidth = true;

        BlockLayout headerContainer = new BlockLayout();
        headerContainer.backgroundColor = new Color(51, 51, 51);
        headerContainer.paddingTop = 36.0f;
        headerContainer.paddingBottom = 24.0f;
        headerContainer.paddingRight = 0.0f;
        headerContainer.paddingLeft = 0.0f;

        // Three columns let the name sit in the middle between two empty spacers, while the
        // designation and contact rows use colspan 3 so each fills a complete row of its own.
        ColumnLayout headerColumns = new ColumnLayout(3);
        headerColumns.setWidths(new float[]{150.0f, 300.0f, 150.0f});
        headerColumns.lockedWidth = true;

        // The name row is skipped only when both names are empty; with one empty the other still
        // renders with a stray space, e.g. a first name "X" and an empty last name give "X ".
        if (!resume.personalDetail.firstName.isEmpty() || !resume.personalDetail.lastName.isEmpty()) {
            BlockLayout leftSpacer = new BlockLayout();
            leftSpacer.borderWidth = 0.0f;

            BlockLayout rightSpacer = new BlockLayout();
            rightSpacer.borderWidth = 0.0f;

            BlockLayout centerBlock = CellFactory.createCell(0.0f);
            centerBlock.paddingBottom = 8.0f;
            centerBlock.paddingLeft = 8.0f;
            centerBlock.paddingRight = 8.0f;
            centerBlock.borderWidth = 1.0f;
            centerBlock.borderColor = Color.RED;

            // The first name is upper-cased with Locale.ROOT and the last name with the default
            // locale, so the two parts can follow different casing rules.
            Chunk nameChunk = new Chunk(
                    resume.personalDetail.firstName.toUpperCase(Locale.ROOT) + " " +
                            resume.personalDetail.lastName.toUpperCase(),
                    nameStyle
            );
            nameChunk.setCharacterSpacing(2.0f);
            // The line height equals the 28-point font size, keeping the spaced capitals on a
            // tight single line.
            nameChunk.setLineHeight(28.0f);

            Paragraph nameParagraph = new Paragraph();
            nameParagraph.add(nameChunk);
            nameParagraph.alignment = 1;
            centerBlock.addElement(nameParagraph);

            // Cells fill left to right, so the order spacer, name, spacer puts the name block in
            // the 300-point middle column and completes one row.
            headerColumns.addCell(leftSpacer);
            headerColumns.addCell(centerBlock);
            headerColumns.addCell(rightSpacer);
        }

        // Present only when a designation exists; it is upper-cased and placed on its own
        // full-width row.
        if (!resume.profile.designation.isEmpty()) {
            BlockLayout summaryBlock = new BlockLayout();
            summaryBlock.colspan = 3;
            summaryBlock.setPadding(0.0f);
            summaryBlock.borderWidth = 0.0f;
            summaryBlock.borderColor = new Color(194, 150, 25);

            Chunk summaryChunk = new Chunk(resume.profile.designation.toUpperCase(), summaryStyle);
            summaryChunk.setCharacterSpacing(2.0f);

            Paragraph summaryParagraph = new Paragraph();
            summaryParagraph.add(summaryChunk);
            summaryParagraph.alignment = 1;
            summaryBlock.addElement(summaryParagraph);

            headerColumns.addCell(summaryBlock);
        }

        if (!resume.personalDetail.phone.isEmpty() ||
                !resume.personalDetail.email.isEmpty() ||
                !resume.personalDetail.address.isEmpty()) {
            PersonalDetail pd = resume.personalDetail;
            BlockLayout contactBlock = new BlockLayout();
            contactBlock.paddingLeft = 8.0f;
            contactBlock.paddingRight = 8.0f;
            contactBlock.paddingTop = 12.0f;
            contactBlock.borderWidth = 0.0f;
            contactBlock.borderColor = Color.RED;
            contactBlock.colspan = 3;

            // The phone chunk joins country code and number with a space; it is built even when
            // the phone is empty but is added only when the phone is set.
            Chunk phoneChunk = new Chunk(pd.countryCode + " " + pd.phone, detailStyle);
            Chunk separatorChunk = new Chunk("  |  ", detailStyle);
            Chunk emailChunk = new Chunk(pd.email, detailStyle);
            Chunk addressChunk = new Chunk(pd.address, detailStyle);

            Paragraph contactParagraph = new Paragraph();
            contactParagraph.spacingBefore = 28.0f;
            contactParagraph.alignment = 1;

            // Separators go only between parts that are both present: all three give "phone |
            // email | address", email and address give "email | address", phone and address alone
            // reach the extra check below for "phone | address", and a single part has no
            // separator.
            if (!pd.phone.isEmpty()) contactParagraph.add(phoneChunk);
            if (!pd.phone.isEmpty() && !pd.email.isEmpty()) contactParagraph.add(separatorChunk);
            if (!pd.email.isEmpty()) contactParagraph.add(emailChunk);
            if (!pd.email.isEmpty() && !pd.address.isEmpty()) contactParagraph.add(separatorChunk);
            if (!pd.phone.isEmpty() && pd.email.isEmpty() && !pd.address.isEmpty()) {
                contactParagraph.add(separatorChunk);
            }
            if (!pd.address.isEmpty()) contactParagraph.add(addressChunk);

            contactBlock.addElement(contactParagraph);
            headerColumns.addCell(contactBlock);
        }

        // The three-column header table is nested inside the padded dark container, which becomes
        // the only cell of headerRoot.
        headerContainer.addElement(headerColumns);
        headerRoot.addCell(headerContainer);

        // The body splits into a 209-point sidebar and a 344-point main column, 553 points in all,
        // narrower than the 600-point header.
        ColumnLayout bodyRoot = new ColumnLayout(2);
        bodyRoot.splitLate = false;
        bodyRoot.lockedWidth = true;
        bodyRoot.setWidths(new float[]{209.0f, 344.0f});

        BlockLayout sidebar = new BlockLayout();
        sidebar.borderWidth = 0.0f;
        sidebar.setPadding(0.0f);
        // Only right padding is kept, giving a 12-point gutter that pairs with the main column's
        // 12-point left padding.
        sidebar.paddingRight = 12.0f;

        // Every sidebar section, and for skills and languages each label and each bar, becomes its
        // own row in this one-column table, stacked in the order the cells are added.
        ColumnLayout sidebarColumns = new ColumnLayout(1);
        sidebarColumns.widthPercentage = 100.0f;

        // The portfolio heading and divider are always built, but the block is attached only when
        // at least one portfolio exists.
        BlockLayout portfolioBlock = new BlockLayout();
        portfolioBlock.borderWidth = 0.0f;
        portfolioBlock.paddingTop = 32.0f;

        Paragraph portfolioTitle = ContainerFactory.titleParagraph(new Chunk("PORTFOLIO", sectionStyle));
        portfolioTitle.spacingAfter = 12.0f;
        portfolioBlock.addElement(portfolioTitle);
        portfolioBlock.addElement(sectionDivider);

        List<Portfolio> portfolios = resume.portfolios;
        for (int index = 0; index < portfolios.size(); index++) {
            Portfolio portfolio = portfolios.get(index);

            // Each portfolio adds two lines to the same block: its title followed by a colon, then
            // its link in the link style.
            Paragraph portfolioBody = new Paragraph(portfolio.title + ":", bodyStyle);
            portfolioBody.spacingBefore = 5.0f;
            portfolioBlock.addElement(portfolioBody);

            TextElement portfolioLink = new TextElement(Float.NaN, portfolio.link, dateStyle);
            portfolioLink.setLeading(14.0f);
            portfolioBlock.addElement(portfolioLink);
        }
        if (!portfolios.isEmpty()) {
            sidebarColumns.addCell(portfolioBlock);
        }

        List<Skill> skills = resume.skills;

        BlockLayout skillsBlock = new BlockLayout();
        skillsBlock.borderWidth = 0.0f;
        skillsBlock.paddingTop = 32.0f;
        skillsBlock.paddingBottom = 4.0f;

        Paragraph skillsTitle = ContainerFactory.titleParagraph(new Chunk("SKILLS", sectionStyle));
        skillsTitle.spacingAfter = 12.0f;
        skillsBlock.addElement(skillsTitle);
        skillsBlock.addElement(sectionDivider);

        // Unlike portfolio, the skills heading is a separate row; it must be added before the loop
        // so it stays above the per-skill label and bar rows.
        if (!skills.isEmpty()) {
            sidebarColumns.addCell(skillsBlock);
        }

        for (int index = 0; index < skills.size(); index++) {
            Skill skill = skills.get(index);

            TextElement skillName = new TextElement(Float.NaN, skill.title, bodyStyle);
            BlockLayout skillLabelBlock = new BlockLayout(skillName);
            skillLabelBlock.paddingTop = 10.0f;
            skillLabelBlock.borderWidth = 0.0f;
            sidebarColumns.addCell(skillLabelBlock);

            // Five segments, each filled while below the skill's percentage
            TextElement skillBar = new TextElement(16.0f);
            // Levels run 0, 20, 40, 60, 80: a percentage of 50 fills three segments (0, 20, 40)
            // and leaves two gray, 0 fills none, and any value above 80 fills all five.
            for (int level = 0; level < 100; level += 20) {
                Chunk activeBar;
                if (level < skill.percentage) {
                    activeBar = new Chunk("|||||||||", new Font(2, 6.0f, 1, new Color(51, 51, 51)));
                    activeBar.setBackground(new Color(51, 51, 51));
                } else {
                    activeBar = new Chunk("|||||||||", new Font(2, 6.0f, 1, Color.GRAY));
                    activeBar.setBackground(Color.GRAY);
                }
                // A near-white chunk goes before every segment, so the five colored segments
                // appear separated from each other.
                skillBar.add(new Chunk("||||||", new Font(2, 6.0f, 1, new Color(248, 248, 248))));
                skillBar.add(activeBar);
            }

            // The bar row has only 4 points of top padding against the label's 10, keeping each
            // bar close to its own label.
            BlockLayout skillBarBlock = new BlockLayout(skillBar);
            skillBarBlock.border = 0;
            skillBarBlock.column.alignment = 1;
            skillBarBlock.paddingTop = 4.0f;

            if (!skills.isEmpty()) {
                sidebarColumns.addCell(skillBarBlock);
            }
        }

        List<Language> languages = resume.languages;

        BlockLayout languageBlock = new BlockLayout();
        languageBlock.borderWidth = 0.0f;
        languageBlock.paddingTop = 32.0f;
        languageBlock.paddingBottom = 4.0f;

        Paragraph languagesTitle = ContainerFactory.titleParagraph(new Chunk("LANGUAGES", sectionStyle));
        languagesTitle.spacingAfter = 12.0f;
        languageBlock.addElement(languagesTitle);
        languageBlock.addElement(sectionDivider);

        // Languages follow the skills pattern: a heading row when the list is non-empty, then a
        // label row and a five-segment bar row per language.
        if (!languages.isEmpty()) {
            sidebarColumns.addCell(languageBlock);
        }

        for (int index = 0; index < languages.size(); index++) {
            Language language = languages.get(index);

            TextElement languageName = new TextElement(Float.NaN, language.title, bodyStyle);
            BlockLayout languageLabelBlock = new BlockLayout(languageName);
            languageLabelBlock.paddingTop = 10.0f;
            languageLabelBlock.borderWidth = 0.0f;
            sidebarColumns.addCell(languageLabelBlock);

            // Five segments, each filled while below the language's percentage
            TextElement languageBar = new TextElement(16.0f);
            // Same thresholds as skills: a percentage of 100 fills all five segments and 20 fills
            // only the first, since 20 is not below 20.
            for (int level = 0; level < 100; level += 20) {
                Chunk activeBar;
                if (level < language.percentage) {
                    activeBar = new Chunk("|||||||||", new Font(2, 6.0f, 1, new Color(51, 51, 51)));
                    activeBar.setBackground(new Color(51, 51, 51));
                } else {
                    activeBar = new Chunk("|||||||||", new Font(2, 6.0f, 1, Color.GRAY));
                    activeBar.setBackground(Color.GRAY);
                }
                languageBar.add(new Chunk("||||||", new Font(2, 6.0f, 1, new Color(248, 248, 248))));
                languageBar.add(activeBar);
            }

            BlockLayout languageBarBlock = new BlockLayout(languageBar);
            languageBarBlock.border = 0;
            languageBarBlock.column.alignment = 1;
            languageBarBlock.paddingTop = 4.0f;

            if (!languages.isEmpty()) {
                sidebarColumns.addCell(languageBarBlock);
            }
        }

        List<Certification> certifications = resume.certifications;

        BlockLayout certificationsBlock = new BlockLayout();
        certificationsBlock.borderWidth = 0.0f;
        certificationsBlock.paddingTop = 32.0f;

        Paragraph certificationsTitle = ContainerFactory.titleParagraph(new Chunk("CERTIFICATIONS", sectionStyle));
        certificationsTitle.spacingAfter = 12.0f;
        certificationsBlock.addElement(certificationsTitle);
        certificationsBlock.addElement(sectionDivider);

        PdfBulletList certificationList = new PdfBulletList();
        certificationList.symbol = new Chunk("\u2022  ", bodyStyle);

        for (int index = 0; index < certifications.size(); index++) {
            // Each certification needs a date of at least four characters, because substring(4)
            // below throws on anything shorter and aborts the whole document.
            Certification certification = certifications.get(index);
            Chunk spacer = z0_2.d(" ", 6.0f);
            Paragraph certificationName = new Paragraph(certification.name, bodyStyle);
            Paragraph organizationName = new Paragraph(certification.organization, bodyStyle);

            // substring(4) keeps the year of a date such as "May 2020".
            TextElement certificationDate = new Paragraph(certification.date.substring(4), accentStyle);
            certificationDate.setLeading(12.0f);

            // Entries stack as spacer, name, organization, spacer, year; the one spacer chunk made
            // for this certification fills both gaps.
            certificationsBlock.addElement(spacer);
            certificationsBlock.addElement(certificationName);
            certificationsBlock.addElement(organizationName);
            certificationsBlock.addElement(spacer);
            certificationsBlock.addElement(certificationDate);
        }

        certificationsBlock.addElement(certificationList);
        // The certification block, heading included, is attached only when the list is non-empty.
        if (!certifications.isEmpty()) {
            sidebarColumns.addCell(certificationsBlock);
        }

        List<Interest> interests = resume.interests;

        BlockLayout interestBlock = new BlockLayout();
        interestBlock.borderWidth = 0.0f;
        interestBlock.paddingTop = 32.0f;

        // The interests heading is built by hand instead of through ContainerFactory, and its
        // character spacing is set on its first and only chunk, fetched back with get(0).
        Paragraph interestsTitle = new Paragraph();
        interestsTitle.add(new Chunk("INTERESTS", sectionStyle));
        ((Chunk) interestsTitle.get(0)).setCharacterSpacing(2.0f);
        interestsTitle.spacingAfter = 12.0f;
        // Here the heading and divider are added only for a non-empty list, while the block itself
        // is still gated again below.
        if (!interests.isEmpty()) {
            interestBlock.addElement(interestsTitle);
            interestBlock.addElement(sectionDivider);
        }

        PdfBulletList interestList = new PdfBulletList();
        interestList.symbol = new Chunk("\u2022  ", bodyStyle);

        // The loop has no increment of its own; the index advances only through the value returned
        // by PdfListHelper.addItem.
        for (int index = 0; index < interests.size(); ) {
            Interest interest = interests.get(index);
            Paragraph interestItem = new Paragraph(interest.title, accentStyle);
            interestItem.setLeading(12.0f);
            // The first interest gets 12 points above it to clear the divider, later ones 2, and
            // each gets 8 below.
            interestItem.spacingBefore = index == 0 ? 12.0f : 2.0f;
            interestItem.spacingAfter = 8.0f;
            // Adds the item to the list and returns the next index
            index = PdfListHelper.addItem(interestItem, interestList, index, 1);
        }

        interestBlock.addElement(interestList);
        if (!interests.isEmpty()) {
            sidebarColumns.addCell(interestBlock);
        }

        List<Reference> references = resume.references;

        BlockLayout referenceBlock = new BlockLayout();
        referenceBlock.borderWidth = 0.0f;
        referenceBlock.paddingTop = 32.0f;

        Paragraph referencesTitle = ContainerFactory.titleParagraph(new Chunk("REFERENCES", sectionStyle));
        referencesTitle.spacingAfter = 12.0f;
        referenceBlock.addElement(referencesTitle);
        referenceBlock.addElement(sectionDivider);

        PdfBulletList referenceList = new PdfBulletList();
        referenceList.symbol = new Chunk("\u2022  ", bodyStyle);

        // Each reference stacks a spacer, the name, the same spacer again, then one paragraph
        // holding designation, phone and email.
        for (int index = 0; index < references.size(); index++) {
            Reference reference = references.get(index);
            Chunk spacer = z0_2.d(" ", 6.0f);

            Paragraph referenceName = new Paragraph(reference.name, bodyStyle);
            // The designation paragraph is then extended with text from a StringBuilder that
            // starts with the country code and a space, passes through y0.e with the phone, a
            // newline and the paragraph, and ends with the email and a newline.
            Paragraph referencePosition = new Paragraph(reference.designation + new Chunk(Chunk.NEWLINE), accentStyle);
            referencePosition.addText(
                    y0.e(new StringBuilder().append(reference.countryCode).append(" "),
                                    reference.phone, Chunk.NEWLINE, referencePosition)
                            .append(reference.email)
                            .append(new Chunk(Chunk.NEWLINE)).toString()
            );
            referencePosition.setLeading(12.0f);

            referenceBlock.addElement(spacer);
            referenceBlock.addElement(referenceName);
            referenceBlock.addElement(spacer);
            referenceBlock.addElement(referencePosition);
        }

        referenceBlock.addElement(referenceList);
        if (!references.isEmpty()) {
            sidebarColumns.addCell(referenceBlock);
        }

        // The filled sidebar table becomes the content of sidebar, which is wrapped once more in
        // sidebarCell to form the left cell of bodyRoot.
        sidebar.addElement(sidebarColumns);
        BlockLayout sidebarCell = new BlockLayout(sidebar);

        // The main column mirrors the sidebar: no padding except a 12-point left gutter, with one
        // row per section in contentSections.
        BlockLayout mainContent = new BlockLayout();
        mainContent.borderWidth = 0.0f;
        mainContent.setPadding(0.0f);
        mainContent.paddingLeft = 12.0f;

        ColumnLayout contentSections = new ColumnLayout(1);
        contentSections.widthPercentage = 100.0f;

        BlockLayout objectiveBlock = new BlockLayout();
        objectiveBlock.borderWidth = 0.0f;
        objectiveBlock.paddingTop = 32.0f;
        objectiveBlock.paddingBottom = 4.0f;

        Paragraph objectiveTitle = ContainerFactory.titleParagraph(new Chunk("CAREER OBJECTIVE", sectionStyle));
        objectiveTitle.spacingAfter = 12.0f;
        objectiveBlock.addElement(objectiveTitle);
        objectiveBlock.addElement(sectionDivider);

        Paragraph objectiveBody = new Paragraph(resume.profile.objective, accentStyle);
        objectiveBody.spacingBefore = 8.0f;
        objectiveBlock.addElement(objectiveBody);

        // The objective block is always built but attached only when the profile has objective
        // text.
        if (!resume.profile.objective.isEmpty()) {
            contentSections.addCell(objectiveBlock);
        }

        List<Experience> experiences = resume.experiences;

        BlockLayout experienceBlock = new BlockLayout();
        experienceBlock.borderWidth = 0.0f;
        experienceBlock.paddingTop = 32.0f;
        experienceBlock.paddingBottom = 4.0f;

        Paragraph experienceTitle = ContainerFactory.titleParagraph(new Chunk("WORK EXPERIENCE", sectionStyle));
        experienceTitle.spacingAfter = 12.0f;
        experienceBlock.addElement(experienceTitle);
        experienceBlock.addElement(sectionDivider);

        // Each experience fills one row with two cells, header then detail; widths 3 and 6 give
        // the header cell a third of the section width.
        ColumnLayout experienceColumns = new ColumnLayout(2);
        experienceColumns.widthPercentage = 100.0f;
        experienceColumns.setWidths(new float[]{3.0f, 6.0f});

        for (int index = 0; index < experiences.size(); index++) {
            Experience experience = experiences.get(index);

            BlockLayout experienceHeaderBlock = new BlockLayout();
            experienceHeaderBlock.borderWidth = 0.0f;
            experienceHeaderBlock.paddingTop = 8.0f;
            // Right padding of 20 keeps the role and dates clear of the company text in the
            // neighbouring cell.
            experienceHeaderBlock.paddingRight = 20.0f;

            TextElement designation = new Paragraph(experience.designation, bodyStyle);
            designation.setLeading(14.0f);

            // An empty end date reads as "Present"; a start date like "Jul 2014" gives "(2014 -
            // Present)".
            String experienceDates =
                    "(" + experience.startDate.substring(4) + " - " +
                            (experience.endDate.isEmpty() ? "Present" : experience.endDate.substring(4)) + ")";
            // The start date, and any non-empty end date, must have at least four characters, or
            // substring throws and the document is never finished.
            Paragraph dates = new Paragraph(experienceDates, accentStyle);

            experienceHeaderBlock.addElement(designation);
            experienceHeaderBlock.addElement(dates);

            BlockLayout experienceDetailBlock = new BlockLayout();
            experienceDetailBlock.borderWidth = 0.0f;
            experienceDetailBlock.paddingTop = 8.0f;

            Paragraph company = new Paragraph(experience.company, bodyStyle);
            company.spacingAfter = 2.0f;
            company.setLeading(14.0f);

            Paragraph description = new Paragraph(experience.description, accentStyle);

            experienceDetailBlock.addElement(company);
            experienceDetailBlock.addElement(description);

            // The header cell must be added before the detail cell so they land in the left and
            // right columns of the same row.
            experienceColumns.addCell(experienceHeaderBlock);
            experienceColumns.addCell(experienceDetailBlock);
        }

        experienceBlock.addElement(experienceColumns);
        if (!experiences.isEmpty()) {
            contentSections.addCell(experienceBlock);
        }

        List<Education> educations = resume.educations;

        BlockLayout educationBlock = new BlockLayout();
        educationBlock.borderWidth = 0.0f;
        educationBlock.paddingTop = 32.0f;
        educationBlock.paddingBottom = 4.0f;

        Paragraph educationTitle = ContainerFactory.titleParagraph(new Chunk("EDUCATION", sectionStyle));
        educationTitle.spacingAfter = 12.0f;
        educationBlock.addElement(educationTitle);

        // Education and the sections after it get their two-column table from
        // ListBuilder.withSeparator, which receives the block, the shared divider and a column
        // count of 2; the returned table is filled below and then added to the block.
        ColumnLayout educationColumns = ListBuilder.withSeparator(educationBlock, sectionDivider, 2);
        educationColumns.widthPercentage = 100.0f;
        educationColumns.setWidths(new float[]{3.0f, 6.0f});

        for (int index = 0; index < educations.size(); index++) {
            Education education = educations.get(index);

            BlockLayout educationHeaderBlock = new BlockLayout();
            educationHeaderBlock.borderWidth = 0.0f;
            educationHeaderBlock.paddingTop = 8.0f;
            educationHeaderBlock.paddingRight = 20.0f;

            TextElement title = new Paragraph(education.title, bodyStyle);
            title.setLeading(14.0f);

            // Same date rule as work experience: an empty end date shows "Present" and each date
            // keeps its year from index 4.
            String educationDates =
                    "(" + education.startDate.substring(4) + " - " +
                            (education.endDate.isEmpty() ? "Present" : education.endDate.substring(4)) + ")";
            Paragraph dates = new Paragraph(educationDates, accentStyle);

            educationHeaderBlock.addElement(title);
            educationHeaderBlock.addElement(dates);

            BlockLayout educationDetailBlock = new BlockLayout();
            educationDetailBlock.borderWidth = 0.0f;
            educationDetailBlock.paddingTop = 10.0f;

            Paragraph institute = new Paragraph(education.institute, bodyStyle);
            institute.spacingAfter = 2.0f;
            institute.setLeading(14.0f);
            educationDetailBlock.addElement(institute);

            educationColumns.addCell(educationHeaderBlock);
            educationColumns.addCell(educationDetailBlock);
        }

        educationBlock.addElement(educationColumns);
        if (!educations.isEmpty()) {
            contentSections.addCell(educationBlock);
        }

        List<Project> projects = resume.projects;

        BlockLayout projectBlock = new BlockLayout();
        projectBlock.borderWidth = 0.0f;
        projectBlock.paddingTop = 32.0f;
        projectBlock.paddingBottom = 4.0f;

        Paragraph projectsTitle = ContainerFactory.titleParagraph(new Chunk("PROJECTS", sectionStyle));
        projectsTitle.spacingAfter = 12.0f;
        projectBlock.addElement(projectsTitle);

        ColumnLayout projectColumns = ListBuilder.withSeparator(projectBlock, sectionDivider, 2);
        projectColumns.widthPercentage = 100.0f;
        projectColumns.setWidths(new float[]{3.0f, 6.0f});

        for (int index = 0; index < projects.size(); index++) {
            Project project = projects.get(index);

            BlockLayout projectHeaderBlock = new BlockLayout();
            projectHeaderBlock.borderWidth = 0.0f;
            projectHeaderBlock.paddingTop = 8.0f;
            projectHeaderBlock.paddingRight = 20.0f;

            TextElement title = new Paragraph(project.title, bodyStyle);
            title.setLeading(14.0f);
            projectHeaderBlock.addElement(title);

            BlockLayout projectDetailBlock = new BlockLayout();
            projectDetailBlock.borderWidth = 0.0f;
            projectDetailBlock.paddingTop = 8.0f;

            TextElement link = new Paragraph(project.link, dateStyle);
            link.setLeading(14.0f);

            Paragraph detail = new Paragraph(project.detail, accentStyle);
            // The link paragraph is always created but added only when the link is non-empty, so a
            // project without one shows just its detail text.
            if (!project.link.isEmpty()) {
                projectDetailBlock.addElement(link);
            }
            projectDetailBlock.addElement(detail);

            projectColumns.addCell(projectHeaderBlock);
            projectColumns.addCell(projectDetailBlock);
        }

        projectBlock.addElement(projectColumns);
        if (!projects.isEmpty()) {
            contentSections.addCell(projectBlock);
        }

        List<Achievement> achievements = resume.achievements;

        BlockLayout achievementBlock = new BlockLayout();
        achievementBlock.borderWidth = 0.0f;
        achievementBlock.paddingTop = 32.0f;
        achievementBlock.paddingBottom = 4.0f;

        Paragraph achievementsTitle = ContainerFactory.titleParagraph(new Chunk("ACHIEVEMENTS", sectionStyle));
        achievementsTitle.spacingAfter = 12.0f;
        achievementBlock.addElement(achievementsTitle);

        // Achievements use the same two-column pattern as projects, with title on the left and
        // description on the right and 6 points above the description.
        ColumnLayout achievementColumns = ListBuilder.withSeparator(achievementBlock, sectionDivider, 2);
        achievementColumns.widthPercentage = 100.0f;
        achievementColumns.setWidths(new float[]{3.0f, 6.0f});

        for (int index = 0; index < achievements.size(); index++) {
            Achievement achievement = achievements.get(index);

            BlockLayout achievementHeaderBlock = new BlockLayout();
            achievementHeaderBlock.borderWidth = 0.0f;
            achievementHeaderBlock.paddingTop = 8.0f;
            achievementHeaderBlock.paddingRight = 20.0f;

            TextElement title = new Paragraph(achievement.title, bodyStyle);
            title.setLeading(14.0f);
            achievementHeaderBlock.addElement(title);

            BlockLayout achievementDetailBlock = new BlockLayout();
            achievementDetailBlock.borderWidth = 0.0f;
            achievementDetailBlock.paddingTop = 6.0f;

            achievementDetailBlock.addElement(new Paragraph(achievement.description, accentStyle));

            achievementColumns.addCell(achievementHeaderBlock);
            achievementColumns.addCell(achievementDetailBlock);
        }

        achievementBlock.addElement(achievementColumns);
        if (!achievements.isEmpty()) {
            contentSections.addCell(achievementBlock);
        }

        mainContent.addElement(contentSections);

        // The main content gets the same extra wrapping as the sidebar; both outer cells have
        // their borders zeroed before joining bodyRoot, sidebar on the left and main on the right,
        // in add order.
        BlockLayout mainBody = new BlockLayout(mainContent);
        mainBody.borderWidth = 0.0f;
        sidebarCell.borderWidth = 0.0f;
        bodyRoot.addCell(sidebarCell);
        bodyRoot.addCell(mainBody);

        // Nothing is added to the document before these two calls; all earlier steps only build
        // tables in memory, and the header goes first so it appears above the body.
        document.add(headerRoot);
        document.add(bodyRoot);
        // Closing the document finishes the output written through the stream given to PdfWriter.
        document.close();
    }
}
