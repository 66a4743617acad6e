/*
 * Contract for views that restyle themselves from a new Theme and expose their View.
 */
package com.lannovio.flash.game.widget.theme;

import android.content.res.Resources;
import android.view.View;

/**
 * 接口
 */
public interface ColorUiInterface {

    /**
     * 刷新
     */
    public void setTheme(Resources.Theme newTheme) ;

    public View getView();


}
