/*
 * Queries the profile manager for its active profile and returns the result.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.service.remote.IProfileManager

internal suspend fun availabilityActiveProfile(clash: IProfileManager) =
    clash.queryActive()
