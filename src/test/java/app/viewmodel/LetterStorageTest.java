package app.viewmodel;

import static app.TestSupport.await;
import static app.TestSupport.drain;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.TestSupport;
import app.render.TemplateData;
import app.resignation.ResignationLetterViewModel;
import app.resignation.ResignationViewModel;
import model.BodyResignation;
import model.ClosingDetailResignation;
import model.EmployerDetailResignation;
import model.OpeningDetailResignation;
import model.PersonalDetailResignation;
import model.ResignationLetter;
import promotion.BodyPromotion;
import promotion.ClosingDetailPromotion;
import promotion.CompanyDetailPromotion;
import promotion.EmployeeDetailPromotion;
import promotion.OpeningDetailPromotion;
import promotion.PromotionLetter;
import viewmodel.PromotionLetterViewModel;
import viewmodel.PromotionViewModel;

/**
 * Plain framework Application, as in CvStorageTest. The database is closed after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LetterStorageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() throws Exception {
        // This id is static and is set by the resignation test. It is reset to 0 so later tests
        // don't start with this letter selected.
        TemplateData.selectedResignationLetterId = 0;
        TestSupport.closeDatabase();
    }

    @Test
    public void resignationLetterIsSavedWithItsParts() throws Exception {
        ResignationViewModel letters = new ResignationViewModel(app);
        ResignationLetterViewModel parts = new ResignationLetterViewModel(app);
        letters.executor.execute(() -> letters.dao.insertResignationLetter(new ResignationLetter(0, "")));
        drain(letters.executor);
        // Waits for the inserted letter to show up, then takes its stored id for all the parts.
        int id = await(letters.resignationLetterTemplate, list -> list.size() == 1).get(0).resignationId;
        // Global state, undone in closeDatabase.
        TemplateData.selectedResignationLetterId = id;

        parts.executor.execute(new PersonalDetailTask(parts, new PersonalDetailResignation(id, "Ana", "Lee", "Engineer", "44", "111", "ana@mail.com", "Street 1", null, 256), 1));
        parts.executor.execute(new ViewModelTaskRunnable(parts, new EmployerDetailResignation(id, "Bob", "HR lead", "Acme", "44", "555", "hr@acme.com", "Road 2", null, 256), 2));
        parts.executor.execute(new DeferredAction(parts, new OpeningDetailResignation(id, "1 Jan 2024", "Dear Bob", "I resign", null, 16), 2));
        parts.executor.execute(new CvAction(parts, new BodyResignation(id, "Last day", null, 4), 2));
        // Called directly rather than queued. The drain below still covers whatever it queued.
        parts.updateClosingDetail(new ClosingDetailResignation(id, "Thanks", "Regards", "Ana Lee", null, 16));
        drain(parts.executor);

        assertEquals("Engineer", parts.getPersonalDetail(id).designation);
        assertEquals("Acme", parts.getEmployerDetail(id).companyName);
        assertEquals("I resign", parts.getOpeningDetail(id).openingParagraph);
        assertEquals("Last day", parts.getBody(id).body);
        assertEquals("Ana Lee", parts.getClosingDetail(id).closingName);
    }

    @Test
    public void promotionLetterIsSavedWithItsParts() throws Exception {
        PromotionViewModel letters = new PromotionViewModel(app);
        PromotionLetterViewModel parts = new PromotionLetterViewModel(app);
        letters.executor.execute(() -> letters.dao.insertPromotionLetter(new PromotionLetter(0, "")));
        drain(letters.executor);
        int id = await(letters.promotionTemplate, list -> list.size() == 1).get(0).promotionId;

        CompanyDetailPromotion company = new CompanyDetailPromotion(id, "Acme", "R&D", "44", "555", "acme.com", "hr@acme.com", "Road 2", null, 256);
        // The same object is saved, changed and saved again. The test expects the stored
        // department to end up as "Research".
        parts.updateCompanyDetail(company);
        // The three saves run in order inside one task on the parts executor.
        parts.executor.execute(() -> {
            parts.dao.saveEmployeeDetailPromotion(new EmployeeDetailPromotion(id, "Ana Lee", "E7", "Developer", "North", "Acme", null, 64));
            parts.dao.saveOpeningDetailPromotion(new OpeningDetailPromotion(id, "1 Jan 2024", "Pleased to announce", null, 8));
            parts.dao.saveBodyPromotion(new BodyPromotion(id, "New role", null, 4));
        });
        parts.saveClosingDetail(new ClosingDetailPromotion(id, "Congratulations", "Regards", "Bob", "CEO", null, 32));
        company.department = "Research";
        parts.updateCompanyDetail(company);
        drain(parts.executor);

        assertEquals("Research", parts.getCompanyDetail(id).department);
        assertEquals("E7", parts.getEmployeeDetail(id).employeeId);
        assertEquals("1 Jan 2024", parts.getOpeningDetail(id).promotionDate);
        assertEquals("New role", parts.getBody(id).body);
        assertEquals("CEO", parts.getClosingDetail(id).managerDesignation);
    }
}
