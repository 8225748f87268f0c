/*
 * Loads the device contacts in the background and keeps three lists: all contacts, the ones
 * matching the search text, and the ones selected. The list view is built from the filtered list,
 * and a row shows as selected when its name is in the selected list. Every change to either list
 * is followed by requestModelBuild and countSelected, so the rows and the counter stay in step. On
 * the first visit every contact starts selected. After a successful save sets the preference flag,
 * later visits instead restore the selection stored in the repository.
 */
package com.torvaren.colorphone.ui.activities

import android.content.Intent
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.torvaren.colorphone.ContactBindingModel_
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseActivity
import com.torvaren.colorphone.data.CallThemeObject
import com.torvaren.colorphone.database.repositories.CallThemeRepository
import com.torvaren.colorphone.databinding.FragmentContactBinding
import com.torvaren.colorphone.ui.model.ContactModel
import com.torvaren.colorphone.utils.SharedPreferencesUtil
import com.torvaren.colorphone.utils.getCallThemeRepo
import com.torvaren.colorphone.utils.getContacts
import com.torvaren.colorphone.utils.makeGone
import com.torvaren.colorphone.utils.makeVisible
import com.torvaren.colorphone.utils.setOnSafeClickListener
import com.tech.libAds.ad.bannerNative.BannerNativeAds
import com.tech.libAds.ad.inter.InterAds
import com.tech.libAds.utils.Tracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class ContactSelectActivity : BaseActivity<FragmentContactBinding>() {

    /**
     * Assigned only when the preference flag is true. It is cancelled inside its own collect, so
     * only the first emission from the repository is used.
     */
    lateinit var getContactJob: Job

    companion object {
        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        fun newInstance(context: Context, callThemeObject: CallThemeObject?) {
            val intent = Intent(context, ContactSelectActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): FragmentContactBinding {
        return FragmentContactBinding.inflate(layoutInflater)
    }

    /**
     * Resolved on first use, which is either the flag-true load or the Done tap.
     */
    private val callThemeRepo: CallThemeRepository by lazy { this.getCallThemeRepo() }
    private val listContact = mutableListOf<ContactModel>()
    private val listContactFiltered = mutableListOf<ContactModel>()
    /**
     * Membership in this list is checked by contact name, not by object identity.
     */
    internal val listContactSelected = mutableListOf<ContactModel>()
    /**
     * Current search query. Because "" is contained in every string, an empty query matches every
     * contact.
     */
    private var mTextSearch = ""

    override fun initData() {
        // Takes three callbacks: the contact loader, a handler for the loaded list, and a third
        // that also hides the loading frame.
        runBackground(
            { getContacts() },
            {
                listContact.addAll(it)
                // Both lists start full, so all contacts are shown before any search is typed.
                listContactFiltered.addAll(it)

                CoroutineScope(Dispatchers.Main).launch {
                    // The flag is set to true only after a successful save. Until then the
                    // selection starts as every loaded contact.
                    if (SharedPreferencesUtil.getInstance(this@ContactSelectActivity).prefInitContactSelectedFirstTime) {
                        getContactJob = CoroutineScope(Dispatchers.Main).launch {
                            // Takes the stored selection. Cancelling after the first batch stops
                            // later database emissions from adding the same contacts again.
                            callThemeRepo.getAllContacts().collect { contact ->
                                Log.e("SamDepTrai", "getContact")
                                listContactSelected.addAll(contact)
                                updateViewAfterInit()
                                getContactJob.cancel()
                            }
                        }
                    } else {
                        listContactSelected.addAll(it)
                        updateViewAfterInit()
                    }
                }
            },
            {
                binding.frLoading.makeGone()
            })
    }

    fun updateViewAfterInit() {
        // Posted to Main, the thread that fills the selection.
        CoroutineScope(Dispatchers.Main).launch {
            binding.frLoading.makeGone()
            binding.rcvContact.requestModelBuild()
            // The select-all row is hidden when the device has no contacts.
            if (listContact.isEmpty()) {
                binding.lnSelectAll.makeGone()
            } else {
                binding.lnSelectAll.makeVisible()
            }
            countSelected()
        }
    }

    override fun initView() {
        recyclerViewContact()
        initEdittext()
        BannerNativeAds.load("space_screen_select_contact")
    }

    override fun initListener() {
        // Resets only the stored query string. The filtered list is left as it is, so the rows
        // shown do not change.
        binding.lnSelectAll.setOnClickListener {
            mTextSearch = ""
            selectAll()
        }
        binding.ivBack.setOnClickListener {
            // Closing the screen waits until the interstitial's nextAction runs.
            InterAds.showInter("inter_screen_set_contact_click_back", nextAction = {
                Tracking.logEvent("contact_click_btn_back")
                finish()
            })
        }

        binding.ivDone.setOnSafeClickListener {
            // With no contacts at all, nothing is saved. A non-empty contact list with nothing
            // selected still goes on to save.
            if (listContact.isEmpty()) {
                Toast.makeText(
                    this,
                    getString(R.string.you_don_t_have_any_contacts_to_save_yet_please_add_a_contact),
                    Toast.LENGTH_SHORT,
                )
                    .show()
            } else {
                Tracking.logEvent("contact_click_btn_apply")
                Tracking.logEvent("contact_click_successful")

                for (item in listContactSelected) {
                    Log.e("Mr. Sam", item.toString())
                }

                // The callback reports success as a boolean. On false, a toast is shown, the flag
                // is left unchanged and the screen stays open.
                callThemeRepo.insertContact(listContactSelected, onDone = {
                    if (!it) {
                        Toast.makeText(this, getString(R.string.save_theme_error), Toast.LENGTH_SHORT)
                            .show()
                        return@insertContact
                    }
                    SharedPreferencesUtil.getInstance(this).prefInitContactSelectedFirstTime = true
                    InterAds.showInter(
                        "inter_screen_set_contact_click_tick",
                        nextAction = {
                            finish()
                        },
                    )
                })
            }
        }
        // System back behaves like the back icon but logs a different tracking event.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InterAds.showInter("inter_screen_set_contact_click_back", nextAction = {
                    Tracking.logEvent("contact_click_pho_back")
                    finish()
                })
            }
        })
    }

    /**
     * Works as a toggle. Any selection clears everything, and an empty selection selects all
     * contacts. For example, with 3 of 10 selected, one tap gives 0 and a second tap gives 10.
     */
    private fun selectAll() {
        if (listContactSelected.isNotEmpty()) {
            listContactSelected.clear()
        } else {
            listContactSelected.clear()
            listContactSelected.addAll(listContact)
        }
        binding.rcvContact.requestModelBuild()
        countSelected()
    }

    /**
     * Only the sizes are compared. The select-all icon shows as selected whenever the selected
     * count equals the total, including 0 of 0.
     */
    private fun countSelected() {
        binding.tvCountContact.visibility = View.VISIBLE
        val count = listContactSelected.size
        binding.tvCountContact.text =
            resources.getString(R.string.count_contact, count)
        if (count == listContact.size) {
            binding.ivSelectAll.setImageResource(R.drawable.ic_radio_select)
        } else {
            binding.ivSelectAll.setImageResource(R.drawable.ic_radio_un_select)
        }
    }

    private fun initEdittext() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Empty override
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty override
            }

            // Every edit filters again using the raw text, with no trimming.
            override fun afterTextChanged(s: Editable?) {
                mTextSearch = s.toString()
                filter()
            }
        })

        binding.edtSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key trims the text before filtering, unlike typing.
                mTextSearch = binding.edtSearch.text.toString().trim()
                filter()
                // Hide keyboard after the search action
                hideSoftKeyboard()
            }
            // Returning false lets the editor's default action handling run as well.
            false
        }
    }

    private fun hideSoftKeyboard() {
        // The keyboard is hidden only when some view holds focus, and that view then loses focus.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
            view.clearFocus()
        }
    }

    /**
     * The query is lowercased for the name check. The phone check tests the query as typed against
     * the lowercased number. For example, "an" matches the name "Anna", and "55" matches
     * "555-1234".
     */
    fun filter() {
        listContactFiltered.clear()
        val filteredList = listContact
            .filter {
                (mTextSearch
                    .lowercase(Locale.getDefault())
                    in it.name
                    .lowercase(Locale.getDefault()))
                        || (mTextSearch
                        in it.phoneNumber
                        .lowercase(Locale.getDefault()))
            }
        listContactFiltered.addAll(filteredList)
        binding.rcvContact.requestModelBuild()
    }

    override fun onResume() {
        super.onResume()
        BannerNativeAds.show(binding.adView, "space_screen_select_contact")
        Tracking.logEvent("screen_contact")
    }

    private fun recyclerViewContact() {
        // This block runs again on each requestModelBuild and reads both lists at that moment.
        binding.rcvContact.withModels {
            for (itemData in listContactFiltered) {
                // Matching by name means two contacts with the same name both appear selected once
                // either one is selected.
                val isSelected = listContactSelected.map { it.name }.contains(itemData.name)
                add(ContactBindingModel_().apply {
                    // The row id comes from the contact's hashCode, so equal contacts share an id.
                    id(itemData.hashCode())
                    isSelected(isSelected)
                    name(itemData.name)
                    phoneNumber(itemData.phoneNumber)
                    imageUrl(itemData.urlImage)
                    click { _ ->
                        Log.e("AlexK", "listContactSelected = ${listContactSelected.size}")
                        listContactSelected.forEach {
                            Log.e("AlexK", "id = ${it.phoneNumber}")
                        }
                        // Checked again at click time because the selection may have changed since
                        // this row was built.
                        val isCheck = listContactSelected.map { it.name }.contains(itemData.name)
                        Log.e("MR. Sam",isCheck.toString())
                        if (isCheck) {
                            // Removes every selected entry with this name, not just one.
                            listContactSelected.removeIf { it.name == itemData.name }
                        } else {
                            listContactSelected.add(itemData)
                        }

                        for (item in listContactSelected) {
                            Log.e("Mr. Sam", item.toString())
                        }
                        // The rebuild refreshes every row's check state, and countSelected updates
                        // the counter and the select-all icon.
                        binding.rcvContact.requestModelBuild()
                        countSelected()
                    }
                })
            }
        }
    }
}
