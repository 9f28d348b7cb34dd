package com.telnono.politie.utils

import com.telnono.politie.R

/**
 * Flag drawable by country name code (the name_code of res/raw/country_list): the Dutch flag for
 * "nl", one shared placeholder flag for the other countries of the list. A country without an
 * entry gets its caller's fallback flag.
 */
val countryFlagMap: Map<String, Int> = listOf(
    "be", "de", "lu", "fr", "gb", "ie", "es", "pt", "it", "ch", "at", "dk", "se", "no", "fi", "pl", "cz", "hu",
    "ro", "bg", "gr", "tr", "ua", "ma", "sr", "aw", "cw", "us", "ca", "au", "cn", "in", "id", "sy", "er"
).associateWith { R.drawable.flag_placeholder } + ("nl" to R.drawable.flag_netherlands)
