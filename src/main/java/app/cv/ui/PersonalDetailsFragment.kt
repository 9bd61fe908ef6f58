/*
 * Shows and edits the personal details of one CV, chosen by the "cv_id" fragment argument. When
 * the view is created, it fills the name, phone, email and address fields and the country code
 * picker from the shared profileModel, and loads the stored photo (or a placeholder) with Glide.
 * Each text watcher then writes its trimmed text into profileModel and saves it through
 * PersonalDetailViewModel after every edit. The name watchers also insert a Cv whose title is
 * "first last", along with the current photoPath. When the view is destroyed, the picker's code is
 * stored and saved once more.
 */
package app.cv.ui

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cv.Cv
import app.cv.PersonalDetail
import app.helper.CoverLetterHelper
import app.ui.listeners.FormClickListener
import validation.InputValidator
import app.viewmodel.CvViewModel
import app.viewmodel.PersonalDetailViewModel
import com.bumptech.glide.Glide
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.hbb20.CountryCodePicker
import java.io.File

class PersonalDetailsFragment : Fragment() {
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is separate from any
     * activity-level instance.
     */
    val cvViewModel: CvViewModel by lazy {
        ViewModelProvider(this).get(CvViewModel::class.java)
    }
    val personalDetailViewModel: PersonalDetailViewModel by lazy {
        ViewModelProvider(this).get(PersonalDetailViewModel::class.java)
    }

    @JvmField var presenter: CoverLetterHelper? = null
    // Stored details of this CV, or a blank entry with the picker's default country code
    val profileModel: PersonalDetail by lazy {
        // cvId must already be set by onCreate. When nothing is stored, the fallback reads the
        // picker from the view, so the first access must come after onCreateView; here that is the
        // setText call in onViewCreated.
        val temp = personalDetailViewModel.getPersonalDetail(cvId!!)
        temp?: PersonalDetail(cvId!!, "","", view?.findViewById<CountryCodePicker>(R.id.codePicker)!!.defaultCountryCodeAsInt.toString(), "", "", "", "", null, 256)
    }
    /**
     * Holds the photo as a URI string, taken from the stored imageUri; onViewCreated empties it
     * when the file no longer exists.
     */
    @JvmField var photoPath = ""
    /**
     * Bundle.getInt yields 0 when the key is missing, but null when there are no arguments at all,
     * and the many cvId!! calls would then throw.
     */
    @JvmField var cvId: Int? = null
    /**
     * The first access creates an empty temp file named with the current milliseconds and a .jpg
     * suffix, then wraps it as a content URI. The authority must match a FileProvider declared for
     * the app. Because the property is lazy, later accesses reuse the same URI.
     */
    val cameraImageUri: Uri by lazy {
         FileProvider.getUriForFile(
            requireContext(),"com.talrenix.resumebuilder.professionalcv.provider",
            File.createTempFile(System.currentTimeMillis().toString(), ".jpg")
         )
    }
    /**
     * Activity-result launchers must be registered during initialization, before the fragment is
     * created, which is why they are field initializers.
     */
    @JvmField val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),GalleryResultListener(this))
    @JvmField val cropImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),ProfilePhotoResultListener(this))
    @JvmField val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(),PermissionResultListener(this, 0) as ActivityResultCallback<Boolean>)

    /**
     * Both permission launchers use the same callback class; only the second argument (0 or 1)
     * separates the two requests.
     */
    @JvmField val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(),CameraPermissionResultCallback(this, 0))
    @JvmField val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(),CameraPermissionResultCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onViewCreated reads the same argument again.
        cvId = arguments?.getInt("cv_id")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The picker has no change listener, so its selection would otherwise only be saved on the
        // next phone edit; it is captured here before the final save.
        view?.findViewById<CountryCodePicker>(R.id.codePicker)?.let {
            profileModel.countryCode = view?.findViewById<CountryCodePicker>(R.id.codePicker)!!.selectedCountryCode
            personalDetailViewModel.savePersonalDetail(profileModel, cvId!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cvId = arguments?.getInt("cv_id")
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        val params = Bundle()
        params.putString("screen_name", "cv personal detail fragment : screen shown")
        analytics.logEvent("screen_view", params)

        view.findViewById<CountryCodePicker>(R.id.codePicker).setOnClickListener(ResetFormClickListener(this, 0))

        view.findViewById<TextInputEditText>(R.id.etFirstName).setText(profileModel.firstName)
        view.findViewById<TextInputEditText>(R.id.etLastName).setText(profileModel.lastName)
        // countryCode is kept as a string, so it must hold digits or toInt throws.
        view.findViewById<CountryCodePicker>(R.id.codePicker).setCountryForPhoneCode(profileModel.countryCode.toInt())
        view.findViewById<TextInputEditText>(R.id.etPhone).setText(profileModel.phone)
        view.findViewById<TextInputEditText>(R.id.etEmail).setText(profileModel.email)
        view.findViewById<TextInputEditText>(R.id.etAddress).setText(profileModel.address)
        photoPath = profileModel.imageUri
        view.findViewById<ScrollView>(R.id.scrollView_p_cv).fullScroll(ScrollView.FOCUS_UP)

        // Keeps the soft keyboard hidden when the screen opens, even though the cursor is placed
        // in fields below.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val redrawRequest = if (photoPath.isNotEmpty() && (File(Uri.parse(photoPath).path!!))
                .exists()
        )
            Glide.with(this).load(photoPath)
        else {
            // Clearing the path means the Cv rows written by the name watchers do not point at a
            // missing file.
            photoPath = ""
            Glide.with(this)
                .load(resources.getDrawable(R.drawable.business_man,null))
        }
        redrawRequest.into(view.findViewById<ImageView>(R.id.ivProfile))
        view.findViewById<ImageView>(R.id.ivProfile).setOnClickListener(FormClickListener(this, 2))

        view.findViewById<TextInputEditText>(R.id.etFirstName).run {
            // Puts the cursor after the text that was just loaded.
            setSelection(text!!.length)
        }
        view.findViewById<TextInputEditText>(R.id.etLastName).run {
            setSelection(text!!.length)
        }
        view.findViewById<TextInputEditText>(R.id.etEmail).run {
            setSelection(text!!.length)
        }
        view.findViewById<TextInputEditText>(R.id.etPhone).run {
            setSelection(text!!.length)
        }
        view.findViewById<TextInputEditText>(R.id.etAddress).run {
            setSelection(text!!.length)
        }

        view.findViewById<Button>(R.id.btnNextPersonalDetailsCv).setOnClickListener(FormClickListener2(this, 1))

        // Watchers are attached only after the fields are filled, so the initial setText calls do
        // not trigger inserts or saves.
        view.findViewById<TextInputEditText>(R.id.etFirstName).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Both halves are trimmed before joining. For example, "  Ana " and "Lee" give
                // "Ana Lee", while an empty last name gives "Ana " with a trailing space.
                cvViewModel.insertCv(Cv(cvId!!,s.toString().trim() + " " + view.findViewById<TextInputEditText>(R.id.etLastName).text.toString().trim()
                    , photoPath))
                profileModel.firstName = s.toString().trim()
                personalDetailViewModel.savePersonalDetail(profileModel, cvId!!)
            }
        })

        view.findViewById<TextInputEditText>(R.id.etLastName).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                cvViewModel.insertCv(Cv(cvId!!,view.findViewById<TextInputEditText>(R.id.etFirstName).text.toString().trim() + " " + s.toString().trim()
                    , photoPath))
                profileModel.lastName = s.toString().trim()
                personalDetailViewModel.savePersonalDetail(profileModel, cvId!!)
            }
        })

        view.findViewById<TextInputEditText>(R.id.etEmail).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // An invalid address shows an error; an empty field clears it. The value is saved
                // either way, valid or not.
                if(!InputValidator.isValidEmail(s)){
                    view.findViewById<TextInputEditText>(R.id.etEmail).error = "Invalid Email"
                }
                if(s.isEmpty()){
                    view.findViewById<TextInputEditText>(R.id.etEmail).error = null
                }
                profileModel.email = s.toString().trim()
                personalDetailViewModel.savePersonalDetail(profileModel, cvId!!)
            }
        })

        view.findViewById<TextInputEditText>(R.id.etAddress).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                profileModel.address =s.toString().trim()
                personalDetailViewModel.savePersonalDetail(profileModel, cvId!!)
            }
        })

        view.findViewById<TextInputEditText>(R.id.etPhone).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The same pattern as email: the error is shown when validation fails, removed
                // when the field is empty, and the text is saved regardless.
                if(!InputValidator.isValidPhone(s)){
                    view.findViewById<TextInputEditText>(R.id.etPhone).error = "Invalid Phone Number"
                }
                if(s.isEmpty()){
                    view.findViewById<TextInputEditText>(R.id.etPhone).error = null
                }
                profileModel.phone = s.toString().trim()
                // Every phone edit also refreshes the country code from the picker.
                profileModel.countryCode = view.findViewById<CountryCodePicker>(R.id.codePicker).selectedCountryCode
                personalDetailViewModel.savePersonalDetail(profileModel, cvId!!)
            }

        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_personal_details, container, false)
    }

    /**
     * Looks the view up on each call and returns null once the fragment has no view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given view's window token; the flag 0 requests no special hiding behavior.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Returns true only if every listed permission is granted, so an empty array also gives true.
     */
    fun hasPermissions(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
