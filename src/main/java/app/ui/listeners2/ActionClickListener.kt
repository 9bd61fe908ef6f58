/*
 * Routes a click to one of four behaviours picked by the action code given at construction,
 * casting target to the type that code expects. Code 0 dismisses a dialog, 1 hides the keyboard
 * and moves on, 2 sets a skill to its first level, and any other code queues a new Cv. A target
 * that doesn't match its code throws ClassCastException on click, not at construction.
 */
package app.ui.listeners2

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.coverletter.BodyCoverFragment
import app.cv.Cv
import app.cv.ui.SkillFragment
import app.viewmodel.ObjectAction
import com.talrenix.resumebuilder.professionalcv.R
import com.talrenix.resumebuilder.professionalcv.activities.Cvs
import com.google.android.material.textfield.TextInputEditText

class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (action) {
            0 -> { val dialog = target as Dialog
                dialog.dismiss()

            }
            1 -> { val bodyCoverFragment = target as BodyCoverFragment
                // Hide the keyboard before handing over to the dialog
                val inputManager =
                    bodyCoverFragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // requireView throws if the fragment has no view; the field's window token tells
                // the input manager which window's keyboard to hide.
                val bodyField = bodyCoverFragment.requireView().findViewById<TextInputEditText>(R.id.etBodyCover)
                inputManager.hideSoftInputFromWindow(bodyField.windowToken, 0)
                // If navigator is null, nothing is shown, but the keyboard is still hidden.
                bodyCoverFragment.navigator?.moveToNextTab();
            }
            2 -> { val skill = target as SkillFragment
                skill.selectedLevel = 20;

                skill.animateLayout()
                // The first of five colours is highlighted and the other four are grey, with the
                // level label passed last.
                skill.setSkillLevelUi(ContextCompat.getColor(skill.requireContext(), R.color.purple_200),
                    ContextCompat.getColor(skill.requireContext(), R.color.graycolor),
                    ContextCompat.getColor(skill.requireContext(), R.color.graycolor),
                    ContextCompat.getColor(skill.requireContext(), R.color.graycolor),
                    ContextCompat.getColor(skill.requireContext(), R.color.graycolor),
                    "Novice"
                )
            }
            else ->{
                val cvs = target as Cvs
                val cv = Cv(0, "", "")
                val viewModel = cvs.cvViewmodel
                // The action goes through the view model's executor, and loaded is set as soon as
                // execute returns.
                viewModel.executor.execute(ObjectAction(viewModel, cv, 0))
                cvs.loaded = true
            }
        }
    }
}
