/*
 * Returns the profile manager's active profile, or null when it reports none.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.remote.IProfileManager

class StartClashActiveProfileQuery {

    suspend operator fun invoke(clash: IProfileManager):Profile?{
        return clash.queryActive()
    }
}
