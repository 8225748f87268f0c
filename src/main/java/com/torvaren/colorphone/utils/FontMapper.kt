package com.torvaren.colorphone.utils

import com.torvaren.colorphone.R

/**
 * Maps the stored font constants (Constants.FONT_DEFAULT..FONT_13) to font resources and back, in
 * the order of the font picker list.
 */
object FontMapper {
    private val fonts = listOf(
        R.font.roboto_medium, R.font.steelar, R.font.gemsbuck, R.font.boldena, R.font.billstein,
        R.font.beiamox, R.font.america_captain, R.font.montserrat, R.font.sunny_spell,
        R.font.edu_austra, R.font.bokor, R.font.sevillana, R.font.doto, R.font.faculty
    )

    /**
     * An unknown constant gives the default font.
     */
    fun getFontId(fontConstant: Int): Int = fonts.getOrElse(fontConstant) { fonts[Constants.FONT_DEFAULT] }

    /**
     * An unknown font resource gives FONT_DEFAULT.
     */
    fun getFontConstant(fontRes: Int): Int = fonts.indexOf(fontRes).coerceAtLeast(Constants.FONT_DEFAULT)
}
