/*
 * Builds a two-column resume PDF from a CvTemplateModel and writes it to a given file. writeResume
 * stores the model in the static resume field, prepares the file, opens a document with a
 * LightGrayBarShape page event, and then builds each section as its own cell. Left sections (name,
 * photo, contact, skills, languages, interests, references) stack in one single-column layout, and
 * right sections (objective, education, experience, projects, certifications, achievements) stack
 * in another. Sections with no content are left out. Both columns go into one two-column layout,
 * which is added before the document is closed, and any failure escapes unwrapped through rethrow.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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

import draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import layout.BlockFactory;

import app.resume.paint.LightGrayBarShape;

import text.Chunk;
import text.Color;
import text.Font;
import text.Image;
import text.PageSettings;
import text.PageSize;
import text.Paragraph;
import text.PdfDocument;
import text.TextElement;

import writer.Cell;
import writer.ColumnLayout;
import writer.PdfWriter;

/**
 * Holds only static state and static methods, so every call shares the same styles, the same
 * divider and the same resume field.
 */
public class ResumePdfWriter6 {


    /**
     * These styles are shared across all calls and reused by every paragraph that names them, so
     * changing one restyles every section that uses it.
     */
    public static final Font titleStyle = new Font(3, 22, 1, Color.BLACK);
    public static final Font headingStyle = new Font(3, 16, 1, Color.BLACK);
    public static final Font bodyStyle = new Font(3, 11, 1, Color.BLACK);
    public static final Font dateStyle = new Font(3, 11, 0, Color.BLACK);
    /**
     * Used for the portfolio links in the contact section and for the project links.
     */
    public static final Font labelStyle = new Font(3, 10, 0, new Color(6, 69, 173));
    public static final Font detailStyle = new Font(3, 10, 0, Color.BLACK);
    /**
     * Used only for the designation under the name.
     */
    public static final Font accentStyle = new Font(2, 22, 1, new Color(238, 123, 46));
    /**
     * This one divider instance is added under the heading of every section.
     */
    public static final LineSeparator divider = new LineSeparator(1f, 100f, Color.DARK_GRAY, 0, 0f);


    /**
     * Set at the start of each writeResume call and read throughout it; after a call returns, it
     * still holds the last model written.
     */
    public static CvTemplateModel resume;

    /**
     * Every string field read here and every list must be non-null, because isEmpty and size are
     * called on them without checks.
     */
    public static void writeResume(File file, CvTemplateModel resumeModel) {
        try {
            resume = resumeModel;
            File parentDir = file.getParentFile();
            // getParentFile returns null for a bare file name, so the null check comes before
            // exists and mkdirs.
            if (parentDir != null && !parentDir.exists()) parentDir.mkdirs();
            // An existing file is not deleted here; the FileOutputStream below truncates it and
            // writes the new content.
            if (!file.exists()) file.createNewFile();

            PageSettings pageSize = PageSize.DEFAULT;
            PdfDocument doc = new PdfDocument(pageSize);
            // The writer and its page event are set up before doc.open, ahead of any content being
            // added.
            PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(file));
            writer.setPageEvent(new LightGrayBarShape());
            doc.open();

            // Gives absolute widths of 199 and 394, 593 in total. The 199 is also the box the
            // photo is scaled into.
            ColumnLayout mainLayout = new ColumnLayout(2);
            mainLayout.splitLate = false;
            mainLayout.lockedWidth = true;
            mainLayout.setColumnWidths(new float[]{199f, 394f});

            // Left Column - Name + Photo + Contact + Skills + Languages + Interests + References
            Cell leftColCell = BlockFactory.create(0f);
            // Each non-empty left section becomes one row, in the order it is added below.
            ColumnLayout leftCol = new ColumnLayout(1);
            leftCol.widthPercentage = 100f;

            // Name section
            Cell nameCell = new Cell();
            nameCell.borderWidth = 0f;

            // setPadding(0f) clears all four sides first, and the next lines set left, right and
            // bottom again, so top padding stays 0 and the name sits at the top of the column.
            nameCell.setPadding(0f);
            nameCell.paddingLeft = 24f;
            nameCell.paddingRight = 14f;
            nameCell.paddingBottom = 16f;
            // The full name is joined with a space, so an empty last name leaves a trailing space,
            // as in "Ann ".
            nameCell.addElement(new Paragraph(resume.personalDetail.firstName + " " + resume.personalDetail.lastName, titleStyle));
            Paragraph designation = new Paragraph(resume.profile.designation, accentStyle);
            // The negative spacing pulls the designation up toward the name line.
            designation.spacingBefore = -4f;
            nameCell.addElement(designation);
            // The cell is added if any one of the three values is non-empty, and it still holds
            // both paragraphs. For example, first "Ann" with empty last name and designation still
            // adds an empty designation line.
            if (!resume.personalDetail.firstName.isEmpty() || !resume.personalDetail.lastName.isEmpty() || !resume.profile.designation.isEmpty())
                leftCol.addCell(nameCell);

            // Photo
            if (!resume.personalDetail.imageUri.isEmpty()) {
                // imageUri is opened as a file-system path. A missing file throws
                // FileNotFoundException, which goes through rethrow and stops the whole write.
                String path = resume.personalDetail.imageUri;
                Bitmap bmp = BitmapFactory.decodeStream(new FileInputStream(path));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The decoded bitmap is re-encoded as JPEG at quality 100 into the stream, and the
                // result is turned into an Image.
                Image img = BitmapUtils.encodeBitmap(bmp, Bitmap.CompressFormat.JPEG, 100, stream);
                // The image is bounded by 199 by 199, the left column's width.
                img.scaleToFit(199f, 199f);
                img.alignment = 1;
                img.widthPercentage = 100f;
                Cell imgCell = new Cell(img, false);
                imgCell.borderWidth = 0f;

                // Zero padding lets the image use the full width of the column.
                imgCell.setPadding(0f);
                leftCol.addCell(imgCell);
            }

            // Contact section
            Cell contactCell = new Cell();
            contactCell.borderWidth = 0f;
            contactCell.paddingTop = 16f;
            contactCell.paddingLeft = 24f;
            contactCell.paddingRight = 14f;
            contactCell.paddingBottom = 16f;
            Paragraph contactSection = new Paragraph("Contact", headingStyle);
            contactSection.spacingAfter = 8f;
            contactCell.addElement(contactSection);
            contactCell.addElement(divider);
            // Each label is always added to the cell, and only its detail line depends on the
            // value. With only a phone set, the cell still shows the "Address:" and "Email:"
            // labels.
            Paragraph address = new Paragraph("Address:", bodyStyle);
            address.spacingBefore = 5f;
            contactCell.addElement(address);
            TextElement addressDetail = new TextElement(Float.NaN, resume.personalDetail.address, detailStyle);
            addressDetail.setLeading(14f);
            if (!resume.personalDetail.address.isEmpty()) contactCell.addElement(addressDetail);
            Paragraph phone = new Paragraph("Phone:", bodyStyle);
            phone.spacingBefore = 5f;
            contactCell.addElement(phone);
            // Built even when phone is empty, but added only when it is not. An empty countryCode
            // leaves a leading space.
            String phoneValue = resume.personalDetail.countryCode + " " + resume.personalDetail.phone;
            TextElement phoneDetail = new TextElement(Float.NaN, phoneValue, detailStyle);
            phoneDetail.setLeading(14f);
            if (!resume.personalDetail.phone.isEmpty()) contactCell.addElement(phoneDetail);
            Paragraph email = new Paragraph("Email:", bodyStyle);
            email.spacingBefore = 5f;
            contactCell.addElement(email);
            TextElement emailDetail = new TextElement(Float.NaN, resume.personalDetail.email, detailStyle);
            emailDetail.setLeading(14f);
            if (!resume.personalDetail.email.isEmpty()) contactCell.addElement(emailDetail);
            List<Portfolio> portfolios = resume.portfolios;
            // Each portfolio adds a "title:" line and its link. Links are added without an
            // emptiness check.
            for (int i = 0; i < portfolios.size(); i++) {
                Portfolio portfolio = portfolios.get(i);
                Paragraph profHead = new Paragraph(portfolio.title + ":", bodyStyle);
                profHead.spacingBefore = 5f;
                contactCell.addElement(profHead);
                TextElement profLink = new TextElement(Float.NaN, portfolio.link, labelStyle);
                profLink.setLeading(14f);
                contactCell.addElement(profLink);
            }
            // A countryCode on its own does not make the contact cell appear; phone, email,
            // address or at least one portfolio is needed.
            if (!resume.personalDetail.phone.isEmpty() || !resume.personalDetail.email.isEmpty() || !resume.personalDetail.address.isEmpty() || !portfolios.isEmpty())
                leftCol.addCell(contactCell);

            // Skills section
            List<Skill> skillList = resume.skills;
            Cell skillSectionCell = new Cell();
            skillSectionCell.borderWidth = 0f;
            skillSectionCell.paddingTop = 16f;
            skillSectionCell.paddingLeft = 24f;
            skillSectionCell.paddingRight = 14f;
            skillSectionCell.paddingBottom = 16f;
            // The heading and divider are added inside the loop at i == 0, so they appear once and
            // only when there is at least one skill.
            for (int i = 0; i < skillList.size(); i++) {
                Skill skill = skillList.get(i);
                if (i == 0) {
                    Paragraph skillHeading = new Paragraph("Skills", headingStyle);
                    skillHeading.setLeading(18f);
                    skillHeading.spacingAfter = 6f;
                    skillHeading.alignment = 0;
                    skillSectionCell.addElement(skillHeading);
                    skillSectionCell.addElement(divider);
                }
                // Every item gets a bullet followed by three spaces; the languages and interests
                // sections below repeat this pattern.
                Paragraph skillText = new Paragraph("•   " + skill.title, detailStyle);
                skillText.spacingBefore = 4f;
                skillSectionCell.addElement(skillText);
            }
            // The cell is built even for an empty list but is only added to the column when the
            // list has items.
            if (!skillList.isEmpty()) leftCol.addCell(skillSectionCell);

            // Languages section
            List<Language> langList = resume.languages;
            Cell langSectionCell = new Cell();
            langSectionCell.borderWidth = 0f;
            langSectionCell.paddingTop = 16f;
            langSectionCell.paddingLeft = 24f;
            langSectionCell.paddingRight = 14f;
            langSectionCell.paddingBottom = 16f;
            // Same heading-at-first-item pattern as the skills section.
            for (int i = 0; i < langList.size(); i++) {
                Language lang = langList.get(i);
                if (i == 0) {
                    Paragraph langHead = new Paragraph("Languages", headingStyle);
                    langHead.setLeading(18f);
                    langHead.spacingAfter = 6f;
                    langHead.alignment = 0;
                    langSectionCell.addElement(langHead);
                    langSectionCell.addElement(divider);
                }
                Paragraph langPara = new Paragraph("•   " + lang.title, detailStyle);
                langPara.spacingBefore = 4f;
                langSectionCell.addElement(langPara);
            }
            if (!langList.isEmpty()) leftCol.addCell(langSectionCell);

            // Interests section
            Cell interestSectionCell = new Cell();
            interestSectionCell.borderWidth = 0f;
            interestSectionCell.paddingTop = 16f;
            interestSectionCell.paddingLeft = 24f;
            interestSectionCell.paddingRight = 14f;
            interestSectionCell.paddingBottom = 16f;
            List<Interest> interestList = resume.interests;
            // Same heading-at-first-item pattern as the skills section.
            for (int i = 0; i < interestList.size(); i++) {
                Interest interest = interestList.get(i);
                if (i == 0) {
                    Paragraph interestHead = new Paragraph("Interests", headingStyle);
                    interestHead.setLeading(18f);
                    interestHead.spacingAfter = 6f;
                    interestHead.alignment = 0;
                    interestSectionCell.addElement(interestHead);
                    interestSectionCell.addElement(divider);
                }
                Paragraph interestPara = new Paragraph("•   " + interest.title, detailStyle);
                interestPara.spacingBefore = 4f;
                interestSectionCell.addElement(interestPara);
            }
            if (!interestList.isEmpty()) leftCol.addCell(interestSectionCell);

            // References section
            Cell refSectionCell = new Cell();
            refSectionCell.borderWidth = 0f;
            // Unlike the other left sections, top padding stays 0 here after setPadding(0f); only
            // left, right and bottom are set again.
            refSectionCell.setPadding(0f);
            refSectionCell.paddingLeft = 24f;
            refSectionCell.paddingRight = 14f;
            refSectionCell.paddingBottom = 16f;
            // The heading and divider are added before the loop without any condition; the cell
            // only reaches the column when refList is non-empty.
            Paragraph refHeader = new Paragraph("References", headingStyle);
            refHeader.setLeading(18f);
            refHeader.spacingAfter = 6f;
            refHeader.alignment = 0;
            refSectionCell.addElement(refHeader);
            refSectionCell.addElement(divider);
            List<Reference> refList = resume.references;
            for (int i = 0; i < refList.size(); i++) {
                Reference ref = refList.get(i);
                // Each reference adds, in order, an 11-high blank chunk as a gap, the name, a
                // 6-high spacer chunk, and then the detail block.
                Chunk space = new Chunk(" ");
                space.setLineHeight(6f);
                Paragraph nameParagraph = new Paragraph(ref.name, bodyStyle);
                // The designation, phone line and email are joined into text by string
                // concatenation with a Chunk.NEWLINE chunk after each.
                String flported = ref.designation + new Chunk(Chunk.NEWLINE);
                Paragraph detailParagraph = new Paragraph(flported, detailStyle);
                // The phone line is countryCode, a space and phone, added even when both are
                // empty.
                detailParagraph.addText(ref.countryCode + " " + ref.phone + new Chunk(Chunk.NEWLINE));
                detailParagraph.addText(ref.email + new Chunk(Chunk.NEWLINE));
                detailParagraph.setLeading(12f);
                Chunk blankSpace = new Chunk(" ");
                blankSpace.setLineHeight(11f);
                refSectionCell.addElement(blankSpace);
                refSectionCell.addElement(nameParagraph);
                refSectionCell.addElement(space);
                refSectionCell.addElement(detailParagraph);
            }
            if (!refList.isEmpty()) leftCol.addCell(refSectionCell);

            // leftCol is wrapped twice, first in leftColCell and then in outerLeftCell, and only
            // the outer cell goes into mainLayout.
            leftColCell.addElement(leftCol);
            Cell outerLeftCell = new Cell(leftColCell);

            // Right Column - Profile + Education + Experience + Projects + Certifications + Achievements
            Cell rightColCell = new Cell();
            rightColCell.borderWidth = 0f;
            rightColCell.paddingTop = 0f;
            rightColCell.paddingLeft = 14f;
            rightColCell.paddingRight = 24f;
            ColumnLayout rightCol = new ColumnLayout(1);
            rightCol.widthPercentage = 100f;

            // Career objective
            Cell profileCell = BlockFactory.create(0f);
            profileCell.paddingTop = 16f;
            profileCell.paddingBottom = 16f;
            profileCell.borderWidth = 0f;
            Paragraph objHeading = new Paragraph("Career Objective", headingStyle);
            objHeading.setLeading(18f);
            objHeading.spacingAfter = 6f;
            objHeading.alignment = 0;
            profileCell.addElement(objHeading);
            profileCell.addElement(divider);
            Paragraph objective = new Paragraph(resume.profile.objective, detailStyle);
            objective.spacingBefore = 4f;
            profileCell.addElement(objective);
            if (!resume.profile.objective.isEmpty()) {
                rightCol.addCell(profileCell);
            }

            // Education section
            Cell eduSectionCell = BlockFactory.create(0f);
            eduSectionCell.paddingTop = 16f;
            eduSectionCell.paddingBottom = 16f;
            eduSectionCell.borderWidth = 0f;
            Paragraph eduHeading = new Paragraph("Education", headingStyle);
            eduHeading.setLeading(18f);
            eduHeading.spacingAfter = 6f;
            eduHeading.alignment = 0;
            eduSectionCell.addElement(eduHeading);
            eduSectionCell.addElement(divider);
            List<Education> eduList = resume.educations;
            for (int i = 0; i < eduList.size(); i++) {
                Education edu = eduList.get(i);
                // An empty endDate shows as "Present". For example, start "2018" with an empty end
                // gives "BSc - 2018 to Present" after the title chunk.
                String endDate = "Present";
                Chunk period = new Chunk(" - " + edu.startDate + " to " + (!edu.endDate.isEmpty() ? edu.endDate : endDate), dateStyle);
                Chunk degree = new Chunk(edu.title, bodyStyle);
                // The degree chunk and the period chunk are added to one paragraph, so they share
                // one line, each in its own font.
                Paragraph degreePara = new Paragraph();
                degreePara.add(degree);
                degreePara.add(period);
                degreePara.spacingBefore = 14f;
                Paragraph instPara = new Paragraph(edu.institute, bodyStyle);
                // The negative spacing pulls the institute line up under the degree line.
                instPara.spacingBefore = -3f;
                eduSectionCell.addElement(degreePara);
                eduSectionCell.addElement(instPara);
            }
            if (!eduList.isEmpty()) {
                rightCol.addCell(eduSectionCell);
            }

            // Experience section
            Cell expSectionCell = BlockFactory.create(0f);
            expSectionCell.paddingTop = 16f;
            expSectionCell.paddingBottom = 16f;
            expSectionCell.borderWidth = 0f;
            Paragraph expHeading = new Paragraph("Experience", headingStyle);
            expHeading.setLeading(18f);
            expHeading.spacingAfter = 6f;
            expHeading.alignment = 0;
            expSectionCell.addElement(expHeading);
            expSectionCell.addElement(divider);
            List<Experience> expList = resume.experiences;
            for (int i = 0; i < expList.size(); i++) {
                Experience exp = expList.get(i);
                // This uses the same "Present" fallback as education, with the condition written
                // the other way round.
                Chunk duration = new Chunk(" - " + exp.startDate + " to " + (exp.endDate.isEmpty() ? "Present" : (exp.endDate)), dateStyle);
                Chunk jobTitle = new Chunk(exp.designation, bodyStyle);
                Paragraph jobParagraph = new Paragraph();
                jobParagraph.add(jobTitle);
                jobParagraph.add(duration);
                jobParagraph.spacingBefore = 14f;
                Paragraph companyName = new Paragraph(exp.company, bodyStyle);
                companyName.spacingBefore = -3f;
                // The description is added even when empty, which leaves a blank line after the
                // company.
                Paragraph description = new Paragraph(exp.description, detailStyle);
                description.spacingBefore = 2f;
                expSectionCell.addElement(jobParagraph);
                expSectionCell.addElement(companyName);
                expSectionCell.addElement(description);
            }
            if (!expList.isEmpty()) {
                rightCol.addCell(expSectionCell);
            }

            // Projects section
            Cell projSectionCell = BlockFactory.create(0f);
            projSectionCell.paddingTop = 16f;
            projSectionCell.paddingBottom = 16f;
            projSectionCell.borderWidth = 0f;
            Paragraph projHeading = new Paragraph("Projects", headingStyle);
            projHeading.setLeading(18f);
            projHeading.spacingAfter = 6f;
            projHeading.alignment = 0;
            projSectionCell.addElement(projHeading);
            projSectionCell.addElement(divider);
            List<Project> projList = resume.projects;
            for (int i = 0; i < projList.size(); i++) {
                Project proj = projList.get(i);
                Paragraph projName = new Paragraph(proj.title, bodyStyle);
                projName.spacingBefore = 14f;
                Paragraph projLink = new Paragraph(proj.link, labelStyle);
                projLink.spacingBefore = -3f;
                Paragraph projDesc = new Paragraph(proj.detail, detailStyle);
                projDesc.spacingBefore = 2f;
                projSectionCell.addElement(projName);
                // Only the link line is optional; the title and detail paragraphs are always
                // added.
                if (!proj.link.isEmpty()) projSectionCell.addElement(projLink);
                projSectionCell.addElement(projDesc);
            }
            if (!projList.isEmpty()) {
                rightCol.addCell(projSectionCell);
            }

            // Certifications section
            Cell certSectionCell = BlockFactory.create(0f);
            certSectionCell.paddingTop = 16f;
            certSectionCell.paddingBottom = 16f;
            certSectionCell.borderWidth = 0f;
            Paragraph certHeading = new Paragraph("Certifications", headingStyle);
            certHeading.setLeading(18f);
            certHeading.spacingAfter = 6f;
            certHeading.alignment = 0;
            certSectionCell.addElement(certHeading);
            certSectionCell.addElement(divider);
            List<Certification> certList = resume.certifications;
            for (int i = 0; i < certList.size(); i++) {
                Certification cert = certList.get(i);
                // " - " is always added before the date, so an empty date leaves a trailing " - "
                // after the name.
                Chunk certPeriod = new Chunk(" - " + cert.date, dateStyle);
                Chunk certName = new Chunk(cert.name, bodyStyle);
                Paragraph certNamePara = new Paragraph();
                certNamePara.add(certName);
                certNamePara.add(certPeriod);
                certNamePara.spacingBefore = 14f;
                Paragraph certOrg = new Paragraph(cert.organization, bodyStyle);
                certOrg.spacingBefore = -3f;
                certSectionCell.addElement(certNamePara);
                certSectionCell.addElement(certOrg);
            }
            if (!certList.isEmpty()) {
                rightCol.addCell(certSectionCell);
            }

            // Achievements section
            Cell achieveSectionCell = BlockFactory.create(0f);
            achieveSectionCell.paddingTop = 16f;
            achieveSectionCell.paddingBottom = 16f;
            achieveSectionCell.borderWidth = 0f;
            Paragraph achieveHeading = new Paragraph("Achievements", headingStyle);
            achieveHeading.setLeading(18f);
            achieveHeading.spacingAfter = 6f;
            achieveHeading.alignment = 0;
            achieveSectionCell.addElement(achieveHeading);
            achieveSectionCell.addElement(divider);
            List<Achievement> achieveList = resume.achievements;
            for (int i = 0; i < achieveList.size(); i++) {
                Achievement achieve = achieveList.get(i);
                Paragraph achieveTitle = new Paragraph(achieve.title, bodyStyle);
                achieveTitle.spacingBefore = 14f;
                // The title and description are always added as a pair, whatever their content.
                Paragraph achieveDesc = new Paragraph(achieve.description, detailStyle);
                achieveDesc.spacingBefore = 2f;
                achieveSectionCell.addElement(achieveTitle);
                achieveSectionCell.addElement(achieveDesc);
            }
            if (!achieveList.isEmpty()) {
                rightCol.addCell(achieveSectionCell);
            }

            rightColCell.addElement(rightCol);

            Cell outerRightCell = new Cell(rightColCell);
            // Both outer cells get a zero border, so the columns have no visible frame.
            outerRightCell.borderWidth = 0;
            outerLeftCell.borderWidth = 0;
            // The order of addCell sets the columns: the left cell fills the 199-wide column and
            // the right cell fills the 394-wide one.
            mainLayout.addCell(outerLeftCell);
            mainLayout.addCell(outerRightCell);
            // Everything is laid out when mainLayout is added, and doc.close finishes writing the
            // file.
            doc.add(mainLayout);
            doc.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Propagates checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the type parameter is erased, the cast does nothing at runtime and the original
        // throwable is thrown without wrapping. The RuntimeException return type only lets callers
        // write "throw rethrow(...)", so the compiler sees that path ending; the method never
        // returns.
        throw (T) thrown;
    }

}
