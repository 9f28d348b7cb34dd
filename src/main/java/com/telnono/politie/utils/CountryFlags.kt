package com.telnono.politie.utils

import com.telnono.politie.R

/**
 * Flag drawable by country name code (the name_code of res/raw/country_list). A country without
 * an entry gets its caller's fallback flag.
 */
val countryFlagMap: Map<String, Int> = mapOf("nl" to R.drawable.flag_netherlands)
