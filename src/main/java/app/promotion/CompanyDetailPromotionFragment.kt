/*
 * Shows and edits the company details of the currently selected promotion letter, keeping one
 * CompanyDetailPromotion in memory as the form's source of truth. onViewCreated loads the saved
 * record from PromotionLetterViewModel, or builds an empty one keyed by
 * TemplateData.selectedPromotionLetterId, copies it into the fields, and only then attaches text
 * watchers, so loading does not trigger writes. Each watcher copies its trimmed text into the
 * shared record and, while isAttached is true, persists the whole record: most fields through
 * updateCompanyDetail, the phone field through an AddExperienceTask run on the view model's
 * executor. onDestroyView stores the picked country code and queues one last AddExperienceTask.
 */
package app.promotion

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import validation.InputValidator
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.hbb20.CountryCodePicker
import app.helper.CoverLetterHelper
import promotion.CompanyDetailPromotion
import app.render.TemplateData
import app.ui2.ViewClickHandler
import app.task.AddExperienceTask
import viewmodel.PromotionLetterViewModel

class CompanyDetailPromotionFragment : Fragment {
    /**
     * Set true in onAttach and false in onDestroyView; every watcher checks it before saving, so
     * while it is false edits only change the in-memory record.
     */
    var isAttached: Boolean = false
    @JvmField var navigator: CoverLetterHelper? = null

    /**
     * An empty constructor lets the framework recreate the fragment itself, for example after a
     * configuration change.
     */
    constructor()

    /**
     * Assigned in onViewCreated, so it is only usable from that point on.
     */
    lateinit var promotionLetterViewModel: PromotionLetterViewModel
    /**
     * The single record every watcher mutates in place; the same instance goes to each save, so
     * every write carries the latest value of all fields, not just the one that changed.
     */
    lateinit var companyDetailPromotion: CompanyDetailPromotion
    /**
     * Before the view goes away, the current country code is copied into the record and the whole
     * record is queued once more, so a picker change with no later phone edit is still saved.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val codePicker =
            view?.findViewById<CountryCodePicker>(R.id.codePickerCompanylDetailsPromotion)
        // The final save is skipped when the picker cannot be found in the view.
        if (codePicker != null) {
            val countryCode = codePicker.getSelectedCountryCode()
            companyDetailPromotion.countryCode = countryCode
            promotionLetterViewModel.executor.execute(
                AddExperienceTask(
                    promotionLetterViewModel,
                    companyDetailPromotion,
                    2
                )
            )
        }
        isAttached = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs a screen_view event each time the view is created, including when it is created
        // again after returning from the back stack.
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val bundle = Bundle()
        bundle.putString(
            "screen_name",
            "company detail promotion fragment : screen shown"
        )
        firebaseAnalytics.logEvent("screen_view", bundle)

        // ViewModelProvider(this) scopes the view model to this fragment rather than to its
        // activity; it survives configuration changes.
        promotionLetterViewModel =
            ViewModelProvider(this).get(
                PromotionLetterViewModel::class.java
            )
        val savedDetail = promotionLetterViewModel.getCompanyDetail(
            TemplateData.selectedPromotionLetterId
        )
        // With no saved detail, a new record starts with empty strings for every text field and
        // the picker's default country code turned into a string, e.g. 44 becomes "44".
        companyDetailPromotion = savedDetail
            ?: CompanyDetailPromotion(
                TemplateData.selectedPromotionLetterId,
                "",
                "",
                requireView().findViewById<CountryCodePicker>(R.id.codePickerCompanylDetailsPromotion)
                    .getDefaultCountryCodeAsInt().toString(),
                "",
                "",
                "",
                ""
            )

        // All fields are filled before any TextWatcher is added below, so restoring saved values
        // fires no saves.
        val tietCompanyName =
            requireView().findViewById<TextInputEditText>(R.id.etCompanyNameCompanyDetailsPromotion)
        tietCompanyName.setText(companyDetailPromotion.companyName)

        val tietDepartment =
            requireView().findViewById<TextInputEditText>(R.id.etDepartmentNameCompanyDetailsPromotion)
        tietDepartment.setText(companyDetailPromotion.department)

        val codePicker =
            requireView().findViewById<CountryCodePicker>(R.id.codePickerCompanylDetailsPromotion)
        // countryCode is held as a String; toInt() throws NumberFormatException if the stored
        // value is not a plain integer.
        codePicker.setCountryForPhoneCode(companyDetailPromotion.countryCode.toInt())

        val tietPhone =
            requireView().findViewById<TextInputEditText>(R.id.etPhoneCompanyDetailsPromotion)
        tietPhone.setText(companyDetailPromotion.phone)

        val tietWebsite =
            requireView().findViewById<TextInputEditText>(R.id.etWebsiteCompanyDetailsPromotion)
        tietWebsite.setText(companyDetailPromotion.website)

        val tietEmail =
            requireView().findViewById<TextInputEditText>(R.id.etEmailCompanyDetailsPromotion)
        tietEmail.setText(companyDetailPromotion.email)

        val tietAddress =
            requireView().findViewById<TextInputEditText>(R.id.etAddressCompanyDetailsPromotion)
        tietAddress.setText(companyDetailPromotion.address)

        // Moves the cursor to the end of the restored text in each field; getText() is asserted
        // non-null, and an empty field gives position 0.
        requireView().findViewById<TextInputEditText>(R.id.etCompanyNameCompanyDetailsPromotion)
            .setSelection(
                requireView().findViewById<TextInputEditText>(
                    R.id.etCompanyNameCompanyDetailsPromotion
                ).getText()!!.length
            )
        requireView().findViewById<TextInputEditText>(R.id.etDepartmentNameCompanyDetailsPromotion)
            .setSelection(
                requireView().findViewById<TextInputEditText>(
                    R.id.etDepartmentNameCompanyDetailsPromotion
                ).getText()!!.length
            )
        requireView().findViewById<TextInputEditText>(R.id.etPhoneCompanyDetailsPromotion)
            .setSelection(
                requireView().findViewById<TextInputEditText>(
                    R.id.etPhoneCompanyDetailsPromotion
                ).getText()!!.length
            )
        requireView().findViewById<TextInputEditText>(R.id.etWebsiteCompanyDetailsPromotion)
            .setSelection(
                requireView().findViewById<TextInputEditText>(
                    R.id.etWebsiteCompanyDetailsPromotion
                ).getText()!!.length
            )
        requireView().findViewById<TextInputEditText>(R.id.etEmailCompanyDetailsPromotion)
            .setSelection(
                requireView().findViewById<TextInputEditText>(
                    R.id.etEmailCompanyDetailsPromotion
                ).getText()!!.length
            )
        requireView().findViewById<TextInputEditText>(R.id.etAddressCompanyDetailsPromotion)
            .setSelection(
                requireView().findViewById<TextInputEditText>(
                    R.id.etAddressCompanyDetailsPromotion
                ).getText()!!.length
            )

        // Only afterTextChanged does work in this and the other watchers; the other two callbacks
        // are required by TextWatcher and left empty.
        requireView().findViewById<TextInputEditText>(R.id.etCompanyNameCompanyDetailsPromotion)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }


                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // The trimmed copy is stored while the field keeps its spaces, e.g. "  Acme "
                    // is saved as "Acme".
                    val data = editable.toString().trim()
                    companyDetailPromotion.companyName = data
                    // This field and the department, website, email and address fields save
                    // through updateCompanyDetail; only the phone field takes a different path.
                    if (isAttached) promotionLetterViewModel.updateCompanyDetail(
                        companyDetailPromotion
                    )
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etDepartmentNameCompanyDetailsPromotion)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }


                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val data = editable.toString().trim()
                    companyDetailPromotion.department = data
                    if (isAttached) promotionLetterViewModel.updateCompanyDetail(
                        companyDetailPromotion
                    )
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etPhoneCompanyDetailsPromotion)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // An invalid value sets the error, but an empty field then clears it, so an
                    // empty phone never shows an error while any non-empty value rejected by
                    // isValidPhone does.
                    if (!InputValidator.isValidPhone(editable)) {
                        requireView().findViewById<TextInputEditText>(R.id.etPhoneCompanyDetailsPromotion)
                            .setError("Invalid Phone Number")
                    }
                    if (editable.length == 0) {
                        requireView().findViewById<TextInputEditText>(R.id.etPhoneCompanyDetailsPromotion)
                            .setError(null)
                    }
                    // The phone is stored trimmed, but validation above ran on the untrimmed text.
                    val data = editable.toString().trim()
                    companyDetailPromotion.phone = data
                    // The phone number is stored together with the currently picked country code
                    val countryCode =
                        requireView().findViewById<CountryCodePicker>(R.id.codePickerCompanylDetailsPromotion)
                            .getSelectedCountryCode()
                    // The country code is read back from the picker on every phone edit, so phone
                    // and code are always saved as a pair here.
                    companyDetailPromotion.countryCode = countryCode
                    // Phone edits are persisted by running AddExperienceTask on the view model's
                    // executor instead of calling updateCompanyDetail; the argument 2 is the same
                    // one passed in onDestroyView.
                    if (isAttached) promotionLetterViewModel.executor.execute(
                        AddExperienceTask(
                            promotionLetterViewModel, companyDetailPromotion, 2
                        )
                    )
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etWebsiteCompanyDetailsPromotion)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // Empty text first gets the error and then has it cleared below, so in effect
                    // only non-empty text that Patterns.WEB_URL does not match in full keeps the
                    // error; matches() needs the whole untrimmed text to be a URL, so a trailing
                    // space fails.
                    if (editable.length == 0 || !Patterns.WEB_URL.matcher(editable).matches()) {
                        requireView().findViewById<TextInputEditText>(R.id.etWebsiteCompanyDetailsPromotion)
                            .setError("Invalid Web Address")
                    }
                    if (editable.length == 0) {
                        requireView().findViewById<TextInputEditText>(R.id.etWebsiteCompanyDetailsPromotion)
                            .setError(null)
                    }
                    // The website is saved whether or not it passed the check; validation only
                    // drives the error shown on the field.
                    val data = editable.toString().trim()
                    companyDetailPromotion.website = data
                    if (isAttached) promotionLetterViewModel.updateCompanyDetail(
                        companyDetailPromotion
                    )
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etEmailCompanyDetailsPromotion)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // Same rule as the phone field: non-empty text rejected by isValidEmail shows
                    // the error, an empty field shows none, and the value is saved either way.
                    if (!InputValidator.isValidEmail(editable)) {
                        requireView().findViewById<TextInputEditText>(R.id.etEmailCompanyDetailsPromotion)
                            .setError("Invalid Email")
                    }
                    if (editable.length == 0) {
                        requireView().findViewById<TextInputEditText>(R.id.etEmailCompanyDetailsPromotion)
                            .setError(null)
                    }
                    val data = editable.toString().trim()
                    companyDetailPromotion.email = data
                    if (isAttached) promotionLetterViewModel.updateCompanyDetail(
                        companyDetailPromotion
                    )
                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etAddressCompanyDetailsPromotion)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }


                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // Address is the last of the six fields wired to the shared record; like the
                // others, it saves only while isAttached is true.
                override fun afterTextChanged(editable: Editable?) {
                    val data = editable.toString().trim()
                    companyDetailPromotion.address = data
                    if (isAttached) promotionLetterViewModel.updateCompanyDetail(
                        companyDetailPromotion
                    )
                }
            })

        // The save button delegates to ViewClickHandler with this fragment and the value 4; what a
        // click does is decided there.
        requireView().findViewById<Button>(R.id.btnSaveCompanyDetailsPromotion)
            .setOnClickListener(ViewClickHandler(this, 4))
    }

    /**
     * Hides the soft keyboard for the window the given view belongs to; flag 0 asks for no special
     * hide behaviour.
     */
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    /**
     * Looks the id up in the current view on every call, with no caching; returns null before
     * onCreateView or after the view is destroyed.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enables saves from the watchers; the flag is reset in onDestroyView rather than in
        // onDetach.
        isAttached = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to container, since the fragment manager adds the returned
        // view itself.
        return inflater.inflate(
            R.layout.fragment_company_details_promotion_letter,
            container,
            false
        )
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
