/*
 * Runs the profile step that collects a gender and a birthday and stores both on the hosting
 * AltezaFillProfileActivity rather than in the fragment. The gender buttons and the date picker
 * write to that activity and then call updateSubmitEnabled(). That method selects the next button
 * only when both values are present. The next button then opens a confirmation dialog, and
 * confirming moves the activity to the avatar fragment. initView() reads the values back from the
 * activity first, so earlier choices reappear when the step is shown again.
 */
package app.ui.fillprofile

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.alteza.app.R
import com.alteza.app.base.AltezaBindingFragment
import com.alteza.app.ui.login.AltezaFillProfileActivity
import com.alteza.app.ui.profile.dialog.ServiceOptionDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.binding.FragmentFillGenderBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FillGenderFragment : AltezaBindingFragment<FragmentFillGenderBinding>() {

    /**
     * Created on first use and reused afterwards, so repeated taps on next show the same dialog
     * instance.
     */
    private var genderDialog: ServiceOptionDialog? = null

    /**
     * Single path for gender changes: it marks the matching button, writes the value to the
     * activity and recomputes the next button. NONE leaves both buttons unselected.
     */
    private fun updateGenderSelection(gender: Gender) {
        binding.fillGenderMale.isSelected = gender == Gender.MALE
        binding.fillGenderFemale.isSelected = gender == Gender.FEMALE
        profileActivity.gender = gender
        updateSubmitEnabled()
    }

    private fun onMaleClick(view: View) {
        updateGenderSelection(Gender.MALE)
    }

    private fun onFemaleClick(view: View) {
        updateGenderSelection(Gender.FEMALE)
    }

    private fun onNextClick(view: View) {
        // The selected state serves as the enabled flag. For example, with MALE chosen but no
        // birthday, the tap does nothing.
        if(binding.fillGenderNext.isSelected) {
            showGenderDialog()
        }
    }

    private fun onBackClick(view: View) {
        // Nothing happens unless the host is AltezaFillProfileActivity.
        activity?.apply {
            if(this is AltezaFillProfileActivity) {
                onBackPressed()
            }
        }
    }

    private fun onBirthdayClick(view: View) {
        showDatePicker()
    }

    private fun showDatePicker() {
        // Preselects the date 18 years ago; the range runs from 60 years ago to today
        val defaultDate = Calendar.getInstance()
        // For example, if the current year is Y, the wheel opens on Y-18 with today's month and
        // day. It accepts dates from Y-60 up to today.
        defaultDate.set(defaultDate[Calendar.YEAR] - 18, defaultDate[Calendar.MONTH], defaultDate[Calendar.DAY_OF_MONTH])
        val startDate = Calendar.getInstance()
        startDate.set(startDate[Calendar.YEAR] - 60, startDate[Calendar.MONTH], startDate[Calendar.DAY_OF_MONTH])
        val endDate = Calendar.getInstance()
        endDate.set(endDate[Calendar.YEAR], endDate[Calendar.MONTH], endDate[Calendar.DAY_OF_MONTH])
        var pvTime = TimePickerBuilder(context) { date: Date?, v: View ->
            onDatePicked(date, v)
        }
            .setTitleText(getString(R.string.alteza_string_select_date))
            .setDate(defaultDate)
            .isCyclic(false)
            .setRangDate(startDate, endDate)
            .setOutSideCancelable(true)
            .setSubmitText(getString(R.string.alteza_string_submit))
            .setSubmitColor(color(R.color.alteza_color_5A5ADA))
            .setCancelText(getString(R.string.alteza_string_cancel))
            .setCancelColor(color(R.color.b1))
            .setTitleBgColor(color(R.color.white))
            .setLabel("", "", "", null, null, null)
            .setGravity(Gravity.CENTER)
            .isDialog(true)
            .build()
        // The picker's top bar is looked up by id to give it the white panel background before
        // showing.
        val dialogView = pvTime.findViewById(R.id.rv_topbar)
        dialogView.setBackgroundResource(R.drawable.alteza_dra_panel_bg_white)
        pvTime.show()
    }

    private fun onDatePicked(date: Date?, v: View) {
        // A null date is ignored, so the stored birthday stays as it was.
        date?.apply {
            profileActivity.birthday = DATE_FORMAT.format(date)
            binding.fillGenderBirthday.text = profileActivity.birthday
            binding.fillGenderBirthday.setTextColor(color(R.color.b1))
            updateSubmitEnabled()
        }
    }

    private fun showGenderDialog() {
        if(genderDialog == null) {
            genderDialog = ServiceOptionDialog(requireActivity())
        }
        // The listeners are set again on every show. The secondary button confirms and the primary
        // button only dismisses.
        genderDialog?.let { dialog ->
            dialog.setSecondaryClickListener { view ->
                onDialogConfirm(dialog, view)
            }
            dialog.setPrimaryClickListener { view ->
                onDialogCancel(dialog, view)
            }
            dialog.show()
        }
    }

    private fun onDialogConfirm(dialog: ServiceOptionDialog, view: View) {
        profileActivity.showAvatarFragment()
        dialog.dismiss()
    }

    private fun onDialogCancel(dialog: ServiceOptionDialog, view: View) {
        dialog.dismiss()
    }

    override fun initView() {
        val activity = profileActivity
        updateGenderSelection(activity.gender)
        // An empty birthday shows the grey hint text, and a stored one shows in the normal colour.
        if(TextUtils.isEmpty(activity.birthday)) {
            binding.fillGenderBirthday.setTextColor(color(R.color.alteza_color_CCCCCC))
            binding.fillGenderBirthday.text = getString(R.string.alteza_string_gender_birthday_hint)
        } else {
            binding.fillGenderBirthday.setTextColor(color(R.color.b1))
            binding.fillGenderBirthday.text = activity.birthday
        }
        binding.fillGenderMale.setOnClickListener {
            onMaleClick(it)
        }
        binding.fillGenderFemale.setOnClickListener {
            onFemaleClick(it)
        }
        binding.fillGenderNext.setOnClickListener {
            onNextClick(it)
        }
        binding.fillGenderBack.setOnClickListener {
            onBackClick(it)
        }
        binding.fillGenderBirthdayRow.setOnClickListener {
            onBirthdayClick(it)
        }
    }

    private fun updateSubmitEnabled() {
        val activity = profileActivity
        val enabled = activity.gender != Gender.NONE && !TextUtils.isEmpty(activity.birthday)
        binding.fillGenderNext.isSelected = enabled
    }

    /**
     * requireActivity() throws if the fragment is detached, and the cast fails under any other
     * host activity.
     */
    private val profileActivity: AltezaFillProfileActivity
        get() = requireActivity() as AltezaFillProfileActivity

    companion object {
        /**
         * One shared formatter produces strings such as a four-digit year, then a two-digit month
         * and day, joined by dashes.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        /**
         * NONE is the unset state that keeps the next button unselected.
         */
        enum class Gender {
            NONE, MALE, FEMALE
        }
    }

}
