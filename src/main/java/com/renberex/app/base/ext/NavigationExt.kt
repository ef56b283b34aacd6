package com.renberex.app.base.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the NavHostFragment this fragment sits in.
 */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
