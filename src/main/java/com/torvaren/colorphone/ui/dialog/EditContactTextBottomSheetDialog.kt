/*
 * Bottom sheet for styling contact text, with two tabs: a two-column grid of fonts, and a
 * horizontal row of colors with a size slider. initData fills the fixed font and color lists, and
 * setupView builds both Epoxy lists from them. Each rebuild reads selectedFont and selectedColor
 * to mark the chosen item. Clicks update that state, rebuild the list and report the choice
 * through the public callbacks. Once both lists are ready, onSetupRvCustomDone lets the host push
 * in its current font, color and size, and closing the sheet by any route fires onDismiss.
 */
package com.torvaren.colorphone.ui.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvaren.colorphone.R
import com.torvaren.colorphone.base.BaseBottomSheetDialogFragment
import com.torvaren.colorphone.customColor
import com.torvaren.colorphone.customFont
import com.torvaren.colorphone.data.CustomColor
import com.torvaren.colorphone.data.CustomFont
import com.torvaren.colorphone.databinding.BottomSheetDialogEditContactTextBinding
import com.torvaren.colorphone.databinding.ItemCustomFontBinding
import com.torvaren.colorphone.utils.FontMapper

class EditContactTextBottomSheetDialog :
    BaseBottomSheetDialogFragment<BottomSheetDialogEditContactTextBinding>() {

    /**
     * Filled once in initData; each id is also used as the Epoxy model id, so ids must stay unique
     * within each list.
     */
    private val listCustomFont by lazy { arrayListOf<CustomFont>() }
    private val listCustomColor by lazy { arrayListOf<CustomColor>() }
    // 0 = font tab, 1 = color and size tab
    private var curEditType = 0
    /**
     * Holds a font constant as produced by FontMapper.getFontConstant, not a font resource id, so
     * comparisons go through FontMapper.getFontId.
     */
    private var selectedFont = 0
    /**
     * Holds either a hex string from listCustomColor or the literal COLOR_WHEEL; the starting
     * value matches the first preset.
     */
    private var selectedColor = "#FFFFFF"
    var onClickFont: ((selectedFontConstant: Int) -> Unit)? = null
    var onClickFontPremium: ((selectedFontConstant: Int) -> Unit)? = null
    var onClickColor: ((colorHex: String) -> Unit)? = null
    var onChangeContactTextSize: ((curSizeProgress: Int) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onSetupRvCustomDone: (() -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater) =
        BottomSheetDialogEditContactTextBinding.inflate(layoutInflater)

    override fun initData() {
        listCustomFont.addAll(
            listOf(
                CustomFont(0, getString(R.string.default_font_name), R.font.roboto_medium, false),
                CustomFont(1, "Steelar", R.font.steelar, true),
                CustomFont(2, "GEMSBUCK 02", R.font.gemsbuck, false),
                CustomFont(3, "Boldena", R.font.boldena, false),
                CustomFont(4, "Billstein", R.font.billstein, true),
                CustomFont(5, "BEIAMOX", R.font.beiamox, true),
                CustomFont(6, "AMERICAN CAPTAIN", R.font.america_captain, true),
                CustomFont(7, "Montserrat", R.font.montserrat, false),
                CustomFont(8, "SUNNY SPELLS", R.font.sunny_spell, true),
                CustomFont(9, "Edu Australia VIC WA NT Hand Arrows", R.font.edu_austra, false),
                CustomFont(10, "Bokor", R.font.bokor, true),
                CustomFont(11, "Sevillana", R.font.sevillana, true),
                CustomFont(12, "Doto", R.font.doto, true),
                CustomFont(13, "Faculty Glyphic", R.font.faculty, true),
            )
        )
        // The last entry is a marker rather than a hex value; it is the item highlighted whenever
        // the current color is not one of the preset hexes.
        listCustomColor.addAll(
            listOf(
                CustomColor(0, "#FFFFFF"),
                CustomColor(1, "#000000"),
                CustomColor(2, "#5F5F5F"),
                CustomColor(3, "#6C0113"),
                CustomColor(4, "#97185B"),
                CustomColor(5, "#FA2C7E"),
                CustomColor(6, "#FF689F"),
                CustomColor(7, "COLOR_WHEEL")
            )
        )
    }

    override fun setupView() {
        context?.let { ctx ->
            binding.rvCustomFont.layoutManager = GridLayoutManager(ctx, 2, RecyclerView.VERTICAL, false)
            binding.rvCustomFont.withModels {
                listCustomFont.forEach { customFont ->
                    customFont {
                        id(customFont.id)

                        fontName(customFont.fontName)
                        fontId(customFont.fontId)
                        isAdsItem(customFont.isPremium)

                        // An item is highlighted only when the stored constant maps back to this
                        // item's font resource.
                        isSelected(FontMapper.getFontId(selectedFont) == customFont.fontId)

                        // Premium fonts are handed to onClickFontPremium without touching
                        // selectedFont, so the highlight stays where it was; other fonts update
                        // the selection, rebuild so the highlight moves, then notify onClickFont.
                        onClick { _ ->
                            if (customFont.isPremium) {
                                onClickFontPremium?.invoke(
                                    FontMapper.getFontConstant(customFont.fontId)
                                )
                            } else {
                                selectedFont = FontMapper.getFontConstant(customFont.fontId)
                                binding.rvCustomFont.requestModelBuild()
                                onClickFont?.invoke(FontMapper.getFontConstant(customFont.fontId))
                            }
                        }

                        // Every bound name view is marked selected regardless of the chosen font;
                        // the visible selection comes from isSelected above instead.
                        onBind { _, view, _ ->
                            (view.dataBinding as ItemCustomFontBinding).tvFontName.isSelected = true
                        }
                    }
                }
            }

            // A one-column horizontal grid lays the colors out as a single scrolling row.
            binding.rvCustomColorAndSize.layoutManager = GridLayoutManager(ctx, 1, RecyclerView.HORIZONTAL, false)
            binding.rvCustomColorAndSize.withModels {
                listCustomColor.forEach { customColor ->
                    customColor {
                        id(customColor.id)
                        color(customColor.colorHex)

                        // Comparison is by exact string, so a hex in different letter case from
                        // the preset would not match.
                        isSelected(customColor.colorHex == selectedColor)

                        onClick { _ ->
                            selectedColor = customColor.colorHex
                            binding.rvCustomColorAndSize.requestModelBuild()
                            onClickColor?.invoke(customColor.colorHex)
                        }
                    }
                }
            }

            // Runs only when a context was available, after both lists have their model builders,
            // so the host can safely call setSelectedFontAndColor from here.
            onSetupRvCustomDone?.invoke()
        }
    }

    /**
     * Uses binding, so it must be called after the view exists. Example: passing "#123456", which
     * is not in the list, stores COLOR_WHEEL so the wheel item is highlighted instead of nothing.
     */
    fun setSelectedFontAndColor(selectedFont: Int, selectedColor: String) {
        this.selectedFont = selectedFont
        this.selectedColor = selectedColor
        if (listCustomColor.none { it.colorHex == selectedColor }) {
            this.selectedColor = "COLOR_WHEEL"
        }
        binding.rvCustomFont.requestModelBuild()
        binding.rvCustomColorAndSize.requestModelBuild()
    }

    fun setCurrentContactTextSize(curSize: Int) {
        // Changing progress from code triggers onProgressChanged when the value differs, so
        // onChangeContactTextSize fires for this too.
        binding.sbChangeSize.progress = curSize
    }

    override fun handleEvent() {
        binding.btnFont.setOnClickListener {
            curEditType = 0
            updateTopNavigation()
        }

        binding.btnColorAndSize.setOnClickListener {
            curEditType = 1
            updateTopNavigation()

        }

        binding.sbChangeSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so programmatic changes are reported the same as drags.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                onChangeContactTextSize?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.btnApply.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Tab 0 shows only the font grid; tab 1 hides it and shows the color and size titles, the
     * slider and the color row. The active tab button gets the gradient background and the other
     * gets white.
     */
    private fun updateTopNavigation() {
        binding.btnFont.setBackgroundResource(
            if (curEditType == 0) R.drawable.background_gradient_fill
            else R.drawable.background_white
        )
        binding.btnColorAndSize.setBackgroundResource(
            if (curEditType == 1) R.drawable.background_gradient_fill
            else R.drawable.background_white
        )

        binding.tvColorTitle.visibility =
            if (curEditType == 0) View.GONE else View.VISIBLE
        binding.tvSizeTitle.visibility =
            if (curEditType == 0) View.GONE else View.VISIBLE
        binding.sbChangeSize.visibility =
            if (curEditType == 0) View.GONE else View.VISIBLE

        binding.rvCustomFont.visibility =
            if (curEditType == 0) View.VISIBLE else View.GONE
        binding.rvCustomColorAndSize.visibility =
            if (curEditType == 1) View.VISIBLE else View.GONE
    }

    /**
     * The host callback runs before the base class finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss?.let { it() }
        super.onDismiss(dialog)
    }
}
