/* Stand-in for the framework (com.calnolio.base): marks a user-facing text, with no behaviour. */
package com.calnolio.document.locale;

public @interface UIText {

    Language value();

    enum Language {
        EN
    }
}
