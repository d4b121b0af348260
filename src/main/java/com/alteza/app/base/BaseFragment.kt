package com.alteza.app.base

/** The binding fragment base under the name some screens extend. */
typealias BaseFragment<VB> = AltezaBindingFragment<VB>
