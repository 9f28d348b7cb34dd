package com.telnono.politie.utils

import com.telnono.politie.model.Country

/**
 * The country a phone number belongs to until the user picks another: the Netherlands, +31.
 */
val DEFAULT_COUNTRY = Country(nameCode = "nl", phoneCode = "31", name = "Nederland")
