package com.pelmelio.mvp.presenter
