/*
 * Lists the three kinds of legal text as plain constants that carry no data.
 */
package com.telnono.politie.model

enum class LegalType() {
    TERMS_AND_CONDITIONS,
    PRIVACY_STATEMENT,
    LICENSES
}
