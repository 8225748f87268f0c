/*
 * Event carrying a category id and position, delivered to BaseEvent subscribers.
 */
package com.torvaren.colorphone.utils

class SelectCategoryUpdateView(val idCat: Int, val position: Int) : BaseEvent()
