/*
 * Manages the projects section of one CV through a list area and an edit form on the same screen.
 * onCreate reads the CV id from the arguments. onViewCreated gets the view model, starts observing
 * the stored projects for that id through a SectionListObserver, and wires the add, cancel and
 * save buttons to listener objects that receive this fragment. When a project is chosen for
 * editing, editProject hides the list, shows the form filled with that project, and records its id
 * in selectedProjectId.
 */
package app.cv.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cv.Project
import app.viewmodel.LanguageListViewModel
import app.ui.listeners.GenerateButtonListener
import app.ui.listeners.MultiActionClickListener2
import callbacks.ProjectEditor
import com.talrenix.resumebuilder.professionalcv.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.material.textfield.TextInputEditText

class ProjectFragment : Fragment(), ProjectEditor {
    @JvmField var projects: ArrayList<Project> = ArrayList()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LanguageListViewModel
    /**
     * Nullable alias of viewModel, set in the same step; it stays null until onViewCreated runs.
     */
    @JvmField var projectViewModel: LanguageListViewModel? = null
    @JvmField var cvId: Int? = null
    /**
     * Holds 0 until editProject stores the id of the project being edited.
     */
    @JvmField var selectedProjectId = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Like every view getter here, this repeats the lookup through requireView on each access and
     * throws when the fragment has no view.
     */
    private val cl_project_list get() = requireView().findViewById<ConstraintLayout>(R.id.cl_project_list)
    private val scrollView_form_projects get() = requireView().findViewById<ScrollView>(R.id.scrollView_form_projects)
    private val btnSaveProject get() = requireView().findViewById<Button>(R.id.btnSaveProject)
    private val btnCancelProject get() = requireView().findViewById<Button>(R.id.btnCancelProject)
    private val fab_project get() = requireView().findViewById<Button>(R.id.fab_project)
    private val etTitle get() = requireView().findViewById<TextInputEditText>(R.id.etTitle)
    private val etDesc get() = requireView().findViewById<TextInputEditText>(R.id.etDesc)
    private val etLink get() = requireView().findViewById<TextInputEditText>(R.id.etLink)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cvId = arguments?.getInt("cv_id")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_project, container, false)

    /**
     * Switches the screen from list to form: the list is hidden, the form is shown and scrolled to
     * its top, and the save button is relabelled for an update.
     */
    override fun editProject(project: Project) {
        cl_project_list.visibility = View.GONE
        scrollView_form_projects.visibility = View.VISIBLE
        scrollView_form_projects.fullScroll(ScrollView.FOCUS_UP)
        btnSaveProject.text = "Update"
        // Recorded so that code outside this method can tell which project the form currently
        // holds.
        selectedProjectId = project.id
        // Errors left over from an earlier attempt are cleared before the new values go in.
        etTitle.error = null
        etDesc.error = null
        etLink.error = null
        etTitle.setText(project.title)
        etDesc.setText(project.detail)
        etLink.setText(project.link)
        // Each cursor moves to the end of its loaded text, e.g. to 12 for the title "Chat
        // backend".
        etTitle.setSelection(etTitle.text!!.length)
        etDesc.setSelection(etDesc.text!!.length)
        etLink.setSelection(etLink.text!!.length)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", Bundle().apply {
            putString("screen_name", "cv project fragment : screen shown")
        })

        // Scoped to this fragment; the same instance is also published through projectViewModel.
        viewModel = ViewModelProvider(this).get(LanguageListViewModel::class.java)
        projectViewModel = viewModel
        // The activity is the lifecycle owner, so updates are delivered while the activity is
        // started, independent of this fragment's view; cvId must be non-null here or the !!
        // throws.
        viewModel.dao.observeProjects(cvId!!).observe(requireActivity(), SectionListObserver(this, 1))

        // Each button gets its own listener object built with this fragment and an integer
        // argument; the action taken lives in that listener class.
        fab_project.setOnClickListener(SectionClickListener(this, 2))
        btnCancelProject.setOnClickListener(GenerateButtonListener(this, 3))
        btnSaveProject.setOnClickListener(MultiActionClickListener2(this, 3))

    }


    fun hideKeyboard(context: Context, view: View) {
        // Hides the keyboard from the window holding the given view; flag 0 adds no extra
        // conditions.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns null rather than throwing when there is no view; the three methods below all
     * delegate to it and give the same result.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun findViewCached(id: Int): View? = findCachedView(id)

    fun findCachedViewById(id: Int): View? = findCachedView(id)

    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

}
