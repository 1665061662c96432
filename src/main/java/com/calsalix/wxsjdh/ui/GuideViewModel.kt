/*
 * Empty view model that GuideActivity obtains through createViewModel.
 */
package com.calsalix.wxsjdh.ui

import android.app.Application
import com.calsalix.basemvvm.base.BaseViewModel

class GuideViewModel(application: Application): BaseViewModel(application) {}
