/*
 * Renders a CvTemplateModel into a two-column PDF resume at a given file path. writePdf stores the
 * model in the static resume field and prepares the destination file. It then builds a left
 * ColumnLayout (photo, contact, portfolio, skills, languages, interests, references) and a right
 * one (name, designation, objective, experience, education, projects, certifications,
 * achievements), giving each section its own BlockLayout. A section's cell joins its column only
 * when its data has content, so missing data leaves no bare header. Both columns are wrapped into
 * cells of an outer two-column ColumnLayout, which goes to the PdfDocument before it is closed.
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
import app.cv.PersonalDetail;
import app.cv.Portfolio;
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;
import app.resume.paint.DarkBarShape;

import aa.BulletItemFactory;
import ca.ContainerFactory;
import cb.ListBuilder;
import da.ImageCellFactory;
import fa.PairLayoutAdvancer;
import fa.SectionHeaderFactory;
import h5.ListAdvancer;
import j2.CellFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import ka.Chunk;
import ka.Color;
import ka.Font;
import ka.Image;
import ka.PageSize;
import ka.Paragraph;
import ka.PdfDocument;
import ka.TextElement;

import lombok.SneakyThrows;

import qa.BlockLayout;
import qa.ColumnLayout;
import qa.PdfWriter;

import ta.LineSeparator;

public class ResumePdfWriter5 {
    /**
     * Assigned at the start of each writePdf call and read by every later step instead of the
     * parameter, so it holds the model most recently passed in. Its nested strings and lists must
     * be non-null, because the method calls isEmpty and size on them without checks.
     */
    public static CvTemplateModel resume;

    /**
     * Styles and the divider are static and built once, so every section of every writePdf call
     * reuses these same instances.
     */
    public static final Font nameStyle = new Font(2, 28, 1, Color.e);
    public static final Font headerStyle = new Font(2, 14, 1, Color.b);
    public static final Font sectionTitleStyle = new Font(2, 14, 1, Color.e);
    public static final Font bulletStyle = new Font(2, 14, 0, Color.b);

    public static final Font labelStyle = new Font(2, 11, 1, Color.b);
    public static final Font dateStyle = new Font(2, 11, 1, Color.e);
    public static final Font periodStyle = new Font(2, 11, 2, Color.d);
    public static final Font valueStyle = new Font(2, 11, 0, new Color(6, 69, 173));
    public static final Font bodyStyle = new Font(2, 11, 0, Color.d);
    public static final Font summaryStyle = new Font(2, 14, 0, Color.d);
    public static final LineSeparator sectionDivider = new LineSeparator(1, 100, Color.d, 0, 0);

    /**
     * Builds and writes the whole resume in one pass. Through Lombok's SneakyThrows, checked I/O
     * exceptions from file creation, the output stream or the photo read escape without a throws
     * clause. If one is thrown midway, the destination file may already exist, empty or partly
     * written.
     */
    @SneakyThrows
    public static void writePdf(File destFile, CvTemplateModel cvTemplateModel) {
        resume = cvTemplateModel;
        File parentFile = destFile.getParentFile();
        // Missing parent directories are created first so the FileOutputStream below can open the
        // path; a bare file name has a null parent and skips this step.
        if(parentFile != null && !parentFile.exists()){
            parentFile.mkdirs();
        }
        // createNewFile runs only for a new path; an existing file is kept and then truncated when
        // the FileOutputStream opens it.
        if (!destFile.exists()) {
            destFile.createNewFile();
        }
        // Create pdf document
        PdfDocument document = new PdfDocument(PageSize.a);
        PdfWriter writer = PdfWriter.E(document, new FileOutputStream(destFile));
        writer.O(new DarkBarShape());
        document.b();

        /* Main table split in left and right columns*/
        ColumnLayout pdfTable = new ColumnLayout(2);
        pdfTable.M = false;
        pdfTable.G = true;
        pdfTable.L(new float[]{199, 394});

        /* Left column */
        BlockLayout leftCell = new BlockLayout();
        leftCell.x = 0;
        leftCell.L = 0;
        leftCell.M = 0;
        leftCell.J = 24;
        leftCell.K = 14;

        ColumnLayout leftTable = new ColumnLayout(1);
        leftTable.A = 100;

        // The photo block is built only when imageUri is non-empty. The value is opened as a local
        // file path, decoded to a Bitmap and re-encoded as JPEG at quality 100. The result is
        // placed in its own one-column table inside the image cell.
        if(!resume.personalDetail.imageUri.isEmpty()){
        BlockLayout imageCell = CellFactory.create(0f);
        imageCell.x = 0;


        ColumnLayout imTab = new ColumnLayout(1);
        imTab.A = 100;

        String imgUri = resume.personalDetail.imageUri;
        FileInputStream is = new FileInputStream(imgUri);
        // BitmapFactory.decodeStream returns null for data it cannot decode, and that result goes
        // straight on to ImageConverter.compress.
        Bitmap profileBitmap = BitmapFactory.decodeStream(is);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        /* Creating image in jpg format */
        Image profileJpeg = ImageConverter.compress(profileBitmap, Bitmap.CompressFormat.JPEG, 100, baos);
        profileJpeg.M = 1;
        profileJpeg.N(145, 145);
        profileJpeg.f0 = 100;

        BlockLayout bgicCell = ImageCellFactory.create(profileJpeg, false, 8);
        bgicCell.u = Color.b;
        imTab.a(bgicCell);

        imageCell.D(imTab);

        leftTable.a(imageCell);
    }

        // The contact cell always gets its header, divider and all three labels. Each value line
        // is added only when its field is non-empty, and the cell joins the left column only if at
        // least one of address, phone or email has text.
        BlockLayout contactCell = new BlockLayout();
        contactCell.x = 0;
        contactCell.L = 16;
        contactCell.M = 16;

        Chunk contactTitle = new Chunk("CONTACT", headerStyle);
        contactTitle.s(2f);
        Paragraph contactHeader = new Paragraph();
        contactHeader.add(contactTitle);
        contactHeader.z = 8;

        contactCell.D(contactHeader);

        // Every section cell receives this one shared sectionDivider instance rather than a new
        // separator.
        contactCell.D(sectionDivider);

        Paragraph addressLabel = new Paragraph("Address", labelStyle);
        addressLabel.y = 5;
        contactCell.D(addressLabel);
        String address = resume.personalDetail.address;
        TextElement addressText = new TextElement(Float.NaN, address, bodyStyle);
        addressText.H(14);
        if(!resume.personalDetail.address.isEmpty()){
            contactCell.D(addressText);
        }


        Paragraph phoneLabel = new Paragraph("Phone", labelStyle);
        phoneLabel.y = 5;
        contactCell.D(phoneLabel);

        // Country code and number are joined with one space, e.g. countryCode "44" and phone "123"
        // give "44 123". The text is built even for an empty phone, but it is only added when
        // phone is non-empty.
        String phoneT =resume.personalDetail.countryCode+" "+ resume.personalDetail.phone;
        TextElement phoneText = new TextElement(Float.NaN, phoneT, bodyStyle);
        phoneText.H(14);
        if(!resume.personalDetail.phone.isEmpty()){
            contactCell.D(phoneText);
        }
        Paragraph emailLabel = new Paragraph("Email", labelStyle);
        emailLabel.y = 5;
        contactCell.D(emailLabel);

        String emailT = resume.personalDetail.email;
        TextElement emailText = new TextElement(Float.NaN, emailT, bodyStyle);
        emailText.H(14);
        if(!resume.personalDetail.email.isEmpty()){
            contactCell.D(emailText);
        }

        if(!resume.personalDetail.address.isEmpty()
                || !resume.personalDetail.phone.isEmpty()
                || !resume.personalDetail.email.isEmpty()){
            leftTable.a(contactCell);
        }



        BlockLayout portfolioCell = new BlockLayout();
        portfolioCell.x = 0;
        portfolioCell.L = 16;
        portfolioCell.M = 16;

        Chunk portfolioTitle = new Chunk("PORTFOLIO", headerStyle);
        portfolioTitle.s(2f);
        Paragraph portfolioHeader = ContainerFactory.wrap(portfolioTitle);
        portfolioHeader.z = 8;

        portfolioCell.D(portfolioHeader);

        portfolioCell.D(sectionDivider);

        List<Portfolio> portfolios = resume.portfolios;


        // Each portfolio adds its title followed by a colon as a label, e.g. "Blog" becomes
        // "Blog:", then its link in valueStyle. The header and divider are already in the cell, so
        // the emptiness check after the loop is what keeps them off the page.
        for(int i =0; i < portfolios.size(); i++){
            Portfolio portfolio = portfolios.get(i);

            Paragraph eachPortLabel = new Paragraph(portfolio.title + ":", labelStyle);
            eachPortLabel.y = 5;
            portfolioCell.D(eachPortLabel);

            String eachPortf = portfolio.link;
            TextElement eachPortText = new TextElement(Float.NaN, eachPortf, valueStyle);
            eachPortText.H(14);
            portfolioCell.D(eachPortText);

        }
        if(!portfolios.isEmpty()) leftTable.a(portfolioCell);


        BlockLayout skillsCell = new BlockLayout();
        skillsCell.x = 0;
        skillsCell.L = 16;
        skillsCell.M = 16;

        List<Skill> skills = resume.skills;

        for(int i =0; i < skills.size(); i++){
            Skill skill = skills.get(i);
            // Header and divider are added inside the loop on the first entry only, so an empty
            // list leaves the cell with no content, and it is then not attached. Languages,
            // interests and references below follow the same pattern.
            if(i ==0){
                Chunk skillTitle = new Chunk("SKILLS", headerStyle);
                Paragraph skillHeader = SectionHeaderFactory.create(skillTitle, 2f, skillTitle, 18);
                skillHeader.z = 6;
                skillHeader.u = 0;

                skillsCell.D(skillHeader);
                skillsCell.D(sectionDivider);

            }
            // A fresh bullet chunk is made for each entry and passed with the title chunk to
            // BulletItemFactory.create, giving one bulleted paragraph per skill.
            Chunk bullet = new Chunk("•   ", bulletStyle);
            bullet.x(-2);
            String skl = skill.title;
            Chunk listItem = new Chunk(skl, bodyStyle);
            Paragraph items = BulletItemFactory.create(listItem, 8, bullet, listItem);
            items.y = 6;
            skillsCell.D(items);
        }
        if(!skills.isEmpty()) leftTable.a(skillsCell);


        BlockLayout languageCell = new BlockLayout();
        languageCell.x = 0;
        languageCell.L = 16;
        languageCell.M = 16;
        List<Language> languages = resume.languages;
        for(int i =0; i < languages.size(); i++){
            Language language = languages.get(i);
            if(i ==0){
                Chunk languageTitle = new Chunk("LANGUAGES", headerStyle);
                Paragraph languageHeader = SectionHeaderFactory.create(languageTitle, 2f, languageTitle, 18);
                languageHeader.z = 6;
                languageHeader.u = 0;

                languageCell.D(languageHeader);
                languageCell.D(sectionDivider);

            }
            Chunk bullet = new Chunk("•   ", bulletStyle);
            bullet.x(-2);
            String lng = language.title;
            Chunk listItem = new Chunk(lng, bodyStyle);
            Paragraph items = BulletItemFactory.create(listItem, 8, bullet, listItem);
            items.y = 4;
            languageCell.D(items);
        }
        if(!languages.isEmpty()) leftTable.a(languageCell);


        BlockLayout interestCell = new BlockLayout();
        interestCell.x = 0;
        interestCell.L = 16;
        interestCell.M = 16;
        List<Interest> interests = resume.interests;
        for(int i = 0; i < interests.size(); i++){
            Interest interest = interests.get(i);
            if(i ==0){
                Chunk interestTitle = new Chunk("INTERESTS", headerStyle);
                Paragraph interestHeader = SectionHeaderFactory.create(interestTitle, 2f, interestTitle, 18);
                interestHeader.z = 6;
                interestHeader.u = 0;

                interestCell.D(interestHeader);
                interestCell.D(sectionDivider);

            }
            Chunk bullet = new Chunk("•   ", bulletStyle);
            bullet.x(-2);
            String itrst = interest.title;
            Chunk listItem = new Chunk(itrst, bodyStyle);
            Paragraph items = BulletItemFactory.create(listItem, 8, bullet, listItem);
            items.y = 4;
            interestCell.D(items);
        }
        if(!interests.isEmpty()) leftTable.a(interestCell);


        BlockLayout referCell = new BlockLayout();
        referCell.x = 0;
        referCell.L(0);
        referCell.M = 16;


        List<Reference> references = resume.references;
        for(int i = 0; i < references.size(); i++){
            Reference reference = references.get(i);
            if(i ==0){
                Chunk referenceTitle = new Chunk("REFERENCES", headerStyle);
                Paragraph referenceHeader = SectionHeaderFactory.create(referenceTitle, 2f, referenceTitle, 18);
                referenceHeader.z = 6;
                referenceHeader.u = 0;

                referCell.D(referenceHeader);
                referCell.D(sectionDivider);

            }

            // Each reference is laid out in this order: a leading spacer chunk, the name in
            // labelStyle, a second spacer, then the detail paragraph.
            Chunk spacer = new Chunk(" ");
            spacer.w(6);
            Paragraph refName = new Paragraph(reference.name, labelStyle);

            Paragraph refDetail = new Paragraph(reference.designation + new Chunk(Chunk.w), bodyStyle);

            String ref = reference.countryCode+" "+reference.phone+ new Chunk(Chunk.w) + refDetail + reference.email + new Chunk(Chunk.w);
            refDetail.x(ref);
            refDetail.H(12);

            Chunk spc = new Chunk(" ");
            spc.w(11);
            referCell.D(spc);
            referCell.D(refName);
            referCell.D(spacer);
            referCell.D(refDetail);
        }
        // With the first-entry header rule, an empty references list adds nothing to the left
        // column.
        if(!references.isEmpty()) leftTable.a(referCell);

        leftCell.D(leftTable);
        BlockLayout leftColumn = new BlockLayout(leftCell);

    /* Right column */
        BlockLayout rightCellTable = new BlockLayout();
        rightCellTable.x = 0;
        rightCellTable.L = 0;
        rightCellTable.M = 0;
        rightCellTable.J = 28;
        rightCellTable.K = 32;

        ColumnLayout rightTable = new ColumnLayout(1);
        rightTable.A = 100;

        /* Personal Details */
        BlockLayout nameCell = new BlockLayout();
        nameCell.x = 0;
        nameCell.L(0);
        nameCell.M = 4;
        PersonalDetail pdl;
        pdl = resume.personalDetail;
        // The name is first and last joined by one space, so a missing part leaves a stray space,
        // e.g. "Ana" and "" give "Ana ". The cell is attached when either part is non-empty.
        Chunk nameChunk = new Chunk(pdl.firstName + " " + pdl.lastName, nameStyle);
        nameChunk.s(2f);
        nameCell.D(nameChunk);

        if(!pdl.firstName.isEmpty() || !pdl.lastName.isEmpty()) rightTable.a(nameCell);


        BlockLayout profileCell = new BlockLayout();
        profileCell.x = 0;
        profileCell.L(0);
        profileCell.J = 2;
        Chunk profileSummary = new Chunk(resume.profile.designation, summaryStyle);
        profileSummary.s(2f);
        profileCell.D(profileSummary);

        // The designation line appears only when profile.designation is non-empty; otherwise the
        // name cell is followed directly by the objective section.
        if(!resume.profile.designation.isEmpty()) rightTable.a(profileCell);


        /* Objective Details */
        BlockLayout objCell = CellFactory.create(0f);
        objCell.L = 32;
        objCell.x = 0;


        Chunk objTitle = new Chunk("CAREER OBJECTIVE", sectionTitleStyle);
        Paragraph objHeader = SectionHeaderFactory.create(objTitle, 2f, objTitle, 18);
        objHeader.z = 6;
        objHeader.u = 0;

        objCell.D(objHeader);

        objCell.D(sectionDivider);

        Paragraph objBody = new Paragraph(resume.profile.objective, bodyStyle);
        objBody.y = 4;
        objCell.D(objBody);

        // The objective cell is built completely before this check, so an empty objective drops
        // its header and divider as well as its text. Later right-side sections use the same
        // build-then-check order.
        if(!resume.profile.objective.isEmpty())  rightTable.a(objCell);

        /* Experience Details */

        BlockLayout experienceCell = CellFactory.create(0f);
        experienceCell.L = 28;
        experienceCell.x = 0;


        Chunk experienceHeader = new Chunk("WORK EXPERIENCE", sectionTitleStyle);
        experienceHeader.s(2f);
        // Unlike the other right-side headers, this one goes through HeadingFactory.create with
        // only the chunk and 18, after s(2f) has been applied to the chunk itself.
        Paragraph expHeader = HeadingFactory.create(experienceHeader,  18);
        expHeader.z = 6;
        expHeader.u = 0;

        experienceCell.D(expHeader);
        experienceCell.D(sectionDivider);

        /* Experience Content */
        List<Experience> experiences = resume.experiences;
        for(int i =0; i < experiences.size(); i++){
            Experience experience = experiences.get(i);
            String desig = experience.designation;
            String company = experience.company;
            // The range is the start date, a spaced dash, then the end date, or "Present" when
            // endDate is empty. For example, start X with an empty end gives "X - Present".
            String dateRng = experience.startDate+" - "+ (
                    experience.endDate.isEmpty() ? "Present" : experience.endDate
            );
            String description = experience.description;

            // Designation and company both use dateStyle; only the range uses periodStyle and the
            // description bodyStyle, in that order per entry.
            Paragraph expDesig = new Paragraph(desig, dateStyle);
            expDesig.y = 12;
            experienceCell.D(expDesig);

            Paragraph expComp = new Paragraph(company, dateStyle);
            expComp.y = -3;
            experienceCell.D(expComp);

            Paragraph expDate = new Paragraph(dateRng, periodStyle);
            experienceCell.D(expDate);

            Paragraph expDesc = new Paragraph(description, bodyStyle);
            expDesc.y = 8;
            experienceCell.D(expDesc);
        }

        // Header and divider are added before the loop, so this check alone keeps an empty
        // experience list from printing a bare heading.
        if(!experiences.isEmpty()) rightTable.a(experienceCell);


        /* Education Details */

        BlockLayout educationCell = CellFactory.create(0f);
        educationCell.L = 28;
        educationCell.x = 0;



        Chunk educationHeader = new Chunk("MY EDUCATION", sectionTitleStyle);
        Paragraph eduHeader = SectionHeaderFactory.create( educationHeader, 2f, educationHeader, 18);
        eduHeader.z = 6;
        eduHeader.u = 0;

        educationCell.D(eduHeader);

        /* sub table with right/left for Education */
        ColumnLayout edTab = ListBuilder.addDividerAndCreateTable(educationCell, sectionDivider, 2);
        edTab.A = 100;

        edTab.L(new float[]{175, 175});
        /* Education Content, two entries per row */
        List<Education> edList = resume.educations;

        // The loop has no update clause: i only changes through the value returned by
        // PairLayoutAdvancer.addPair, so the loop ends only once that value reaches edList.size().
        for(int i =0; i < edList.size(); ){
            Education ed = edList.get(i);
            
            // ed0 starts as an Education of empty strings and is replaced by the next entry when
            // one exists. For the last entry of an odd-length list, e.g. size 3 with i at 2, the
            // test 3 > 2+1 is false, so the right cell gets an empty title and institute.
            Education ed0 = new Education(0,0, "", "", "", "");
            if(edList.size() > i+1){
                ed0 = edList.get(i + 1);
            }

            BlockLayout edLC = new BlockLayout();//New cell for the first column of Education
            edLC.x = 0;
            edLC.L = 12;
            edLC.M = 16;


            Paragraph exTitle = new Paragraph(ed.title, dateStyle);
            exTitle.H(12);

            Paragraph exCollAdp =  new Paragraph(ed.institute, dateStyle);
            exCollAdp.y = -1;
            Paragraph exPeriod = new Paragraph(ed.startDate+" - "+(
                    ed.endDate.isEmpty() ? "Present" : ed.endDate), periodStyle);

            Paragraph exTitle1 = new Paragraph(ed0.title, dateStyle);
            exTitle1.H(12);

            Paragraph exCollAdp1 =  new Paragraph(ed0.institute, dateStyle);
            exCollAdp1.y = -1;
            Paragraph exPeriod1 = new Paragraph(ed0.startDate+" - "+(
                    ed0.endDate.isEmpty() ? "Present" : ed0.endDate), periodStyle);

            edLC.D(exTitle);
            edLC.D(exCollAdp);
            edLC.D(exPeriod);




            //Adding SECOND column education cell
            BlockLayout edRC = new BlockLayout();
            edRC.x = 0;
            edRC.L = 12;
            edRC.M = 16;

            edRC.J = 28;

            edRC.D(exTitle1);
            edRC.D(exCollAdp1);
            // The period line is skipped when ed0 has no start date; otherwise exPeriod1 would
            // read " - Present", built from its empty endDate.
            if(!ed0.startDate.isEmpty()) edRC.D(exPeriod1);

            i = PairLayoutAdvancer.addPair(edTab, edLC, edRC, i, 2);
        }

        educationCell.D(edTab);

        if(!edList.isEmpty()) rightTable.a(educationCell);

        /* Projects Details */

        BlockLayout projectCell = CellFactory.create(0f);
        projectCell.L = 28;
        projectCell.x = 0;


        Chunk projectHeader = new Chunk("PROJECTS", sectionTitleStyle);
        Paragraph prjctHeader = SectionHeaderFactory.create(projectHeader, 2f, projectHeader, 18);
        prjctHeader.z = 6;
        prjctHeader.u = 0;

        projectCell.D(prjctHeader);
        projectCell.D(sectionDivider);

        /* Projects Content */
        List<Project> prlist = resume.projects;
        for(int i =0; i < prlist.size(); i++){
            Project project = prlist.get(i);

            Paragraph projectTitle = new Paragraph(project.title, dateStyle);
            projectTitle.y = 14;

            Paragraph projectHref = new Paragraph(project.link, valueStyle);
            projectHref.y = -3;


            Paragraph projectDesc = new Paragraph(project.detail, bodyStyle);
            projectDesc.y = 2;

            projectCell.D(projectTitle);
            // The link line is added only for non-empty links, while the title and detail
            // paragraphs are always added.
            if(!project.link.isEmpty()) projectCell.D(projectHref);
            projectCell.D(projectDesc);

        }

        if(!prlist.isEmpty()) rightTable.a(projectCell);


        /* Certification Details */

        BlockLayout certificationCell = CellFactory.create(0f);
        certificationCell.L = 28;
        certificationCell.x = 0;



        Chunk certificationHeader = new Chunk("CERTIFICATIONS", sectionTitleStyle);
        Paragraph cerHeader = SectionHeaderFactory.create(certificationHeader, 2f, certificationHeader, 18);
        cerHeader.z = 6;
        cerHeader.u = 0;

        certificationCell.D(cerHeader);
        certificationCell.D(sectionDivider);

        /* Certification Content */
        List<Certification> cers = resume.certifications;
        // Each certification adds its name, organization and date paragraphs. The date is shown as
        // stored, without the "Present" substitution used for experience and education.
        for(int i =0; i < cers.size(); i++){
            Certification certLeft = cers.get(i);


            Paragraph cT = new Paragraph(certLeft.name, dateStyle);
            cT.y = 14;

            Paragraph cO =  new Paragraph(certLeft.organization, dateStyle);
            cO.y = -3;

            Paragraph cD = new Paragraph(certLeft.date, periodStyle);

            certificationCell.D(cT);
            certificationCell.D(cO);
            certificationCell.D(cD);
        }
        if(!cers.isEmpty()) rightTable.a(certificationCell);

        /* Achievements Details */
        BlockLayout achievementCell = CellFactory.create(0f);
        achievementCell.L = 28;
        achievementCell.x = 0;



        Chunk achievementHeader = new Chunk("ACHIEVEMENTS", sectionTitleStyle);
        Paragraph acvHeader = SectionHeaderFactory.create(achievementHeader, 2f, achievementHeader, 18);
        acvHeader.z = 6;
        acvHeader.u = 0;

        achievementCell.D(acvHeader);
        achievementCell.D(sectionDivider);

        /* Achievements Content */
        List<Achievement> acvs = resume.achievements;
        // This loop also has no update clause: i advances only by what ListAdvancer.addPair
        // returns. Here addPair is given 1 and the achievement cell directly rather than a
        // sub-table, with each title and description paragraph passed as a pair.
        for(int i = 0; i <acvs.size(); ){
            Achievement acv = acvs.get(i);
            Paragraph acT = new Paragraph(acv.title, dateStyle);
            acT.y = 14;

            Paragraph ac =  new Paragraph(acv.description, bodyStyle);
            ac.y = 2;

            i = ListAdvancer.addPair(achievementCell, acT, ac, i, 1);
        }
        if(!acvs.isEmpty()) rightTable.a(achievementCell);


        /* Append Right Column Content*/
        rightCellTable.D(rightTable);
        BlockLayout rightColumn = new BlockLayout(rightCellTable);
        rightColumn.x = 0;
        leftColumn.x = 0;

        // Both columns go into the outer two-column table, left first, and that table is the
        // single object passed to document.d before close().
        pdfTable.a(leftColumn);
        pdfTable.a(rightColumn);

        document.d(pdfTable);
        document.close();

    }

}
