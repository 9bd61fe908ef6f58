package app.resignation;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import document.Color;
import document.Font;
import document.PageSettings;
import document.PageSize;
import document.Paragraph;
import document.PdfDocument;

import layout.BlockLayout;
import layout.ColumnLayout;
import layout.PdfWriter;

import lombok.SneakyThrows;

import model.BodyResignation;
import model.ClosingDetailResignation;
import model.EmployerDetailResignation;
import model.OpeningDetailResignation;
import model.PersonalDetailResignation;
import model.ResignationTemplateModel;

/**
 * Writes a resignation letter in the layout of the cover letter: the writer's details centred on a
 * coloured band, the employer beside the date, then the letter. Empty fields are left out.
 */
public final class ResignationLetterPdfWriter {
    /**
     * The fonts are created once and shared by every call to write.
     */
    private static final Font nameFont = new Font(3, 30.0f, 0, Color.HEADER_TEXT);
    private static final Font headerFont = new Font(3, 11.0f, 0, Color.HEADER_TEXT);
    private static final Font detailFont = new Font(3, 11.0f, 0, Color.DETAIL_TEXT);
    private static final Font bodyFont = new Font(3, 12.0f, 0, null);

    @SneakyThrows
    public static void write(Context context, File pdf, ResignationTemplateModel letter) {
        // A missing parent directory is created. If that fails, opening the output stream throws
        // instead.
        File parent = pdf.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        PageSettings a4 = PageSize.A4;
        PdfDocument document = new PdfDocument(a4, 0.0f, 0.0f, 0.0f, 40.0f);
        PdfWriter.attach(document, new FileOutputStream(pdf));
        document.open();

        PageSettings band = new PageSettings(a4.getWidth(), a4.getHeight(), 0.0f, 735.0f);
        band.backgroundColor = new Color(177, 205, 203);
        document.add(band);

        PersonalDetailResignation writer = letter.personalDetailResignation;
        BlockLayout header = block();
        // A space joins the two names. If both are empty, the lone space trims to empty and the
        // line is left out.
        line(header, writer.firstName + " " + writer.lastName, nameFont, 1, 36.0f, 0.0f);
        line(header, writer.designation, headerFont, 1, 24.0f, 0.0f);
        // phone() returns "" for an empty phone, so a country code is never printed on its own.
        line(header, phone(writer.countryCode, writer.phone), headerFont, 1, 14.0f, 0.0f);
        line(header, writer.email, headerFont, 1, 14.0f, 0.0f);
        line(header, writer.address, headerFont, 1, 14.0f, 0.0f);

        EmployerDetailResignation employer = letter.employerDetailResignation;
        BlockLayout employerCell = block();
        // This line and the date line both start with leading 64, giving the two cells the same
        // first-line offset.
        line(employerCell, employer.fullName, detailFont, 0, 64.0f, 0.0f);
        line(employerCell, employer.designation, detailFont, 0, 14.0f, 0.0f);
        line(employerCell, employer.companyName, detailFont, 0, 14.0f, 0.0f);
        line(employerCell, employer.address, detailFont, 0, 14.0f, 0.0f);
        line(employerCell, phone(employer.countryCode, employer.phone), detailFont, 0, 14.0f, 0.0f);
        line(employerCell, employer.email, detailFont, 0, 14.0f, 0.0f);
        OpeningDetailResignation opening = letter.openingDetailResignation;
        BlockLayout dateCell = block();
        line(dateCell, opening.submissionDate, bodyFont, 2, 64.0f, 0.0f);
        ColumnLayout addresses = new ColumnLayout(2);
        addresses.fixedWidth = true;
        // 300 + 190 = 490, the same width as the single page column below.
        addresses.setWidths(new float[]{300.0F, 190.0F});
        addresses.addCell(employerCell);
        addresses.addCell(dateCell);

        BodyResignation body = letter.bodyResignation;
        ClosingDetailResignation closing = letter.closingDetailResignation;
        BlockLayout content = block();
        content.add(addresses);
        line(content, opening.openingSalutation, bodyFont, 0, 36.0f, 10.0f);
        // NaN keeps the paragraph's own leading; only explicit numbers override it.
        line(content, opening.openingParagraph, bodyFont, 0, Float.NaN, 10.0f);
        line(content, body.body, bodyFont, 0, Float.NaN, 10.0f);
        line(content, closing.closingParagraph, bodyFont, 0, Float.NaN, 10.0f);
        // Spacing of 32 after the salutation leaves room above the closing name.
        line(content, closing.closingSalutation, bodyFont, 0, Float.NaN, 32.0f);
        line(content, closing.closingName, bodyFont, 0, Float.NaN, 0.0f);

        ColumnLayout page = new ColumnLayout(1);
        page.splittable = false;
        page.fixedWidth = true;
        page.setWidths(new float[]{490.0F});
        page.addCell(header);
        page.addCell(content);
        document.add(page);
        document.close();
    }

    private static BlockLayout block() {
        BlockLayout cell = new BlockLayout();
        cell.borderWidth = 0.0f;
        return cell;
    }

    private static String phone(String countryCode, String phone) {
        // An empty phone gives ""; otherwise the code and number are joined by a space, e.g. "44"
        // and "123" give "44 123".
        return phone.isEmpty() ? "" : countryCode + " " + phone;
    }

    private static void line(BlockLayout cell, String text, Font font, int alignment, float leading, float spacingAfter) {
        // Blank or whitespace-only text adds no paragraph and no spacing. A null text throws
        // NullPointerException here.
        if (text.trim().isEmpty()) {
            return;
        }
        // Non-blank text is added untrimmed.
        Paragraph paragraph = new Paragraph(text, font);
        // NaN marks "keep the default leading".
        if (!Float.isNaN(leading)) {
            paragraph.setLeading(leading);
        }
        paragraph.alignment = alignment;
        paragraph.spacingAfter = spacingAfter;
        cell.add(paragraph);
    }
}
