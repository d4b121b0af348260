package com.alteza.app.ui.home

import androidx.fragment.app.Fragment

/** A plain page standing in for a main page whose fragment is not in the build yet (see HomePagerAdapter's imports). */
class PlaceholderPage : Fragment()
