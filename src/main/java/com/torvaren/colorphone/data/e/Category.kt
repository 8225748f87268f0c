/*
 * Defines a fixed set of theme categories and three exhaustive mappings from each one to an asset
 * location string, a localized display name and a drawable resource id. Each mapping is a `when`
 * over every constant with no else branch, so adding a constant stops compilation until all three
 * functions handle it. getName resolves its text through DataManager.mApp on each call, so it
 * follows the current locale.
 */
package com.torvaren.colorphone.data.e

import com.torvaren.colorphone.R
import com.torvaren.colorphone.data.DataManager

/**
 * Declaration order sets each constant's ordinal and the order of values(), so reordering changes
 * any code that relies on either.
 */
enum class Category {
    All, Cute, Video, Anime, Halloween, Love, Funny,
    Robot, Sporty, Space, Nature, Animal
}

fun Category.getAssetPath(): String {
    return when (this) {
        // All ends in a wildcard instead of a trailing slash, and Video returns a value outside
        // the categories/ prefix, so the result is not always a directory prefix.
        Category.All -> "categories/all/*"
        Category.Cute -> "categories/cute/"
        Category.Video -> "media-bucket.example"
        Category.Anime -> "categories/anime/"
        Category.Halloween -> "categories/halloween/"
        Category.Love -> "categories/love/"
        Category.Funny -> "categories/funny/"
        Category.Robot -> "categories/robot/"
        Category.Sporty -> "categories/sporty/"
        Category.Space -> "categories/space/"
        Category.Nature -> "categories/nature/"
        Category.Animal -> "categories/animal/"
    }
}

fun Category.getName(): String {
    return when (this) {
        Category.All -> DataManager.mApp.getString(R.string.cat_all)
        Category.Cute -> DataManager.mApp.getString(R.string.cat_cute)
        Category.Video -> DataManager.mApp.getString(R.string.cat_video)
        Category.Anime -> DataManager.mApp.getString(R.string.cat_anime)
        Category.Halloween -> DataManager.mApp.getString(R.string.cat_halloween)
        Category.Love -> DataManager.mApp.getString(R.string.cat_love)
        Category.Funny -> DataManager.mApp.getString(R.string.cat_funny)
        Category.Robot -> DataManager.mApp.getString(R.string.cat_robot)
        Category.Sporty -> DataManager.mApp.getString(R.string.cat_sporty)
        Category.Space -> DataManager.mApp.getString(R.string.cat_space)
        Category.Nature -> DataManager.mApp.getString(R.string.cat_nature)
        Category.Animal -> DataManager.mApp.getString(R.string.cat_animal)
    }
}

fun Category.getDrawable(): Int {
    return when (this) {
        Category.All -> R.drawable.cat_all
        Category.Cute -> R.drawable.cat_cute
        Category.Video -> R.drawable.cat_video
        Category.Anime -> R.drawable.cat_anime
        Category.Halloween -> R.drawable.cat_halloween
        Category.Love -> R.drawable.cat_love
        Category.Funny -> R.drawable.cat_fun
        Category.Robot -> R.drawable.cat_robot
        Category.Sporty -> R.drawable.cat_sporty
        Category.Space -> R.drawable.cat_space
        Category.Nature -> R.drawable.cat_nature
        Category.Animal -> R.drawable.cat_animal
    }
}
