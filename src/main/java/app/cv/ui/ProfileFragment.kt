/*
 * Shows and edits the designation and objective of one CV's profile. The CV id comes from the
 * "cv_id" argument in onCreate. The profile is loaded through the view model on first use in
 * onViewCreated, or created empty when none is stored. Both text fields are filled first and only
 * then given watchers, so each later edit updates the shared profile object and queues a save on
 * the view model's executor. The save button gets a click listener built on this fragment, and
 * onResume hides the soft keyboard.
 */
package app.cv.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cv.Profile
import app.viewmodel.ProfileSaveRunnable
import app.viewmodel.ProfileViewModel
import app.helper.CoverLetterHelper
import com.talrenix.resumebuilder.professionalcv.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.material.textfield.TextInputEditText

class ProfileFragment : Fragment() {

    /**
     * Created on first access and scoped to this fragment, so it survives view recreation but not
     * the fragment itself.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ProfileViewModel::class.java] }
    private var cvId: Int? = null

    /**
     * Resolved once, on first access, which needs cvId already set by onCreate; a null from
     * getProfile yields a new Profile with empty designation and objective. Both watchers mutate
     * and save this one instance.
     */
    private val profile by lazy {
        viewModel.getProfile(cvId!!) ?: Profile(cvId!!, "", "", null, 8)
    }
    @JvmField var listener: CoverLetterHelper? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each access repeats the lookup through requireView, so these getters work only while the
     * view exists and throw before onCreateView or after onDestroyView.
     */
    private val etDesignation get() = requireView().findViewById<TextInputEditText>(R.id.etDesignation)
    private val etObjective get() = requireView().findViewById<TextInputEditText>(R.id.etObjective)
    private val btnSaveProfile get() = requireView().findViewById<Button>(R.id.btnSaveProfile)

    /**
     * Unlike the getters above, returns null instead of throwing when no view exists.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 when the key is absent; cvId stays null only when there are no
        // arguments at all, and the later cvId!! calls then throw.
        cvId = arguments?.getInt("cv_id")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", Bundle().apply {
            putString("screen_name", "cv profile fragment : screen shown")
        })

        // The fields are filled before the watchers are attached, so loading the stored values
        // does not trigger a save.
        etDesignation.setText(profile.designation)
        etObjective.setText(profile.objective)
        // Puts the cursor after the loaded text, e.g. at 7 for the designation "Manager".
        etDesignation.setSelection(etDesignation.text!!.length)

        // Every edit is written back to the stored profile
        etDesignation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Trimmed before storing, so typing "Manager " stores "Manager" while the field
                // itself keeps the trailing space.
                profile.designation = s.toString().trim()
                // A new runnable is queued on every change, so typing five characters queues five
                // saves of the same profile object; the order they run in depends on the executor.
                viewModel.executor.execute(ProfileSaveRunnable(viewModel, cvId!!, profile))
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        etObjective.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Same path as the designation watcher: the trimmed objective is written into the
                // shared profile and a save is queued.
                profile.objective = s.toString().trim()
                viewModel.executor.execute(ProfileSaveRunnable(viewModel, cvId!!, profile))
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        btnSaveProfile.setOnClickListener(SwitchClickListener(this, 2))

    }

    override fun onResume() {
        // Hides any soft keyboard when the screen comes back to the foreground, once for each
        // field's window token.
        hideKeyboard(requireActivity(), etDesignation)
        hideKeyboard(requireActivity(), etObjective)
        super.onResume()
    }

    fun hideKeyboard(context: Context, view: View) {
        // Flag value 0 requests hiding with no extra conditions.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
