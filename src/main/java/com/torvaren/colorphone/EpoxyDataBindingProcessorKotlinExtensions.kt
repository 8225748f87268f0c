/*
 * Adds one DSL function per binding model to Epoxy's ModelCollector. Each function creates a fresh
 * model, runs the caller's lambda on it through the matching builder interface, and passes it to
 * add. Calls share no state, and their order sets the order of models in the collector.
 */
package com.torvaren.colorphone

/**
 * apply runs the lambda on the new instance and returns that same instance, so add receives the
 * configured model; fields the lambda leaves unset keep the model's defaults.
 */
fun com.airbnb.epoxy.ModelCollector.adsCustom(modelInitializer: ((com.torvaren.colorphone.AdsCustomBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.AdsCustomBindingModel_().apply(modelInitializer))

/**
 * Each call builds a separate instance, so calling avatar twice in one block adds two distinct
 * models.
 */
fun com.airbnb.epoxy.ModelCollector.avatar(modelInitializer: ((com.torvaren.colorphone.AvatarBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.AvatarBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.avatarGrid(modelInitializer: ((com.torvaren.colorphone.AvatarGridBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.AvatarGridBindingModel_().apply(modelInitializer))

/**
 * The lambda is typed against the builder interface, so it sees only builder setters; apply
 * accepts it because the model class is a subtype of that builder.
 */
fun com.airbnb.epoxy.ModelCollector.avatarInBottomSheet(modelInitializer: ((com.torvaren.colorphone.AvatarInBottomSheetBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.AvatarInBottomSheetBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.background(modelInitializer: ((com.torvaren.colorphone.BackgroundBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.BackgroundBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.category(modelInitializer: ((com.torvaren.colorphone.CategoryBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.CategoryBindingModel_().apply(modelInitializer))

/**
 * Same pattern as category, but with its own model and builder types; the two cannot be swapped
 * inside the lambda.
 */
fun com.airbnb.epoxy.ModelCollector.categoryGrid(modelInitializer: ((com.torvaren.colorphone.CategoryGridBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.CategoryGridBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.contact(modelInitializer: ((com.torvaren.colorphone.ContactBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.ContactBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.customColor(modelInitializer: ((com.torvaren.colorphone.CustomColorBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.CustomColorBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.customFont(modelInitializer: ((com.torvaren.colorphone.CustomFontBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.CustomFontBindingModel_().apply(modelInitializer))

/**
 * An empty lambda still adds a model, configured only with its defaults.
 */
fun com.airbnb.epoxy.ModelCollector.gridThemes(modelInitializer: ((com.torvaren.colorphone.GridThemesBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.GridThemesBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.language(modelInitializer: ((com.torvaren.colorphone.LanguageBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.LanguageBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.myDesignThemes(modelInitializer: ((com.torvaren.colorphone.MyDesignThemesBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.MyDesignThemesBindingModel_().apply(modelInitializer))

/**
 * The expression body returns whatever add returns, so callers use this for its effect on the
 * collector.
 */
fun com.airbnb.epoxy.ModelCollector.newTemplate(modelInitializer: ((com.torvaren.colorphone.NewTemplateBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.NewTemplateBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.onboard(modelInitializer: ((com.torvaren.colorphone.OnboardBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.OnboardBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.previewCallTheme(modelInitializer: ((com.torvaren.colorphone.PreviewCallThemeBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.PreviewCallThemeBindingModel_().apply(modelInitializer))

fun com.airbnb.epoxy.ModelCollector.ringtoneSound(modelInitializer: ((com.torvaren.colorphone.RingtoneSoundBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.RingtoneSoundBindingModel_().apply(modelInitializer))

/**
 * Models enter the collector in call order, so where this call sits in a block decides where the
 * model appears.
 */
fun com.airbnb.epoxy.ModelCollector.styleActionCall(modelInitializer: ((com.torvaren.colorphone.StyleActionCallBindingModelBuilder.() -> kotlin.Unit))) =
    add(com.torvaren.colorphone.StyleActionCallBindingModel_().apply(modelInitializer))
