// Stand-in for the proxy core (Clash for Android's `common.util` intent helper): an explicit intent for
// a component class of this app. Keeps no state.
package com.github.kr328.clash.common.util

import android.content.Intent
import com.github.kr328.clash.common.Global
import kotlin.reflect.KClass

val KClass<*>.intent: Intent
    get() = Intent(Global.application, this.java)
