/*
 * Shows a course's HTML description, passed as the details argument, in a WebView, with a style
 * block put in front of it. initView reads the argument and prepares the WebView. onLoadData loads
 * the HTML only when it is non-empty.
 */
package com.lanrario.yikaotianxia.live;

import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.lanrario.yikaotianxia.R;
import com.lanrario.yikaotianxia.base.BaseLazyFragment;

public class LiveLeftFragment extends BaseLazyFragment {
    @BindView(R.id.web)
    WebView mWeb;
    /**
     * The style block sets the font size and text colour for paragraphs, divs and links, and
     * scales images to the view's width with their aspect ratio kept.
     */
    String CSS_STYLE = "<style>* {font-size:16px;} p {color:#9396A5;}div {color:#9396A5;}  a {color:#9396A5;} img {width:100%; height:auto;}\u007f}</style>";
    String details;//简介

    @Override
    public void initView() {

        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.setBackgroundColor(getResources().getColor(R.color.cl_background));
        // getArguments must be non-null here, so this fragment has to be created with an arguments
        // Bundle.
        details = getArguments().getString("details");

    }

    @Override
    public int getViewId() {
        return R.layout.fragment_live_left;
    }

    @Override
    public void onLoadData() {
        if(!TextUtils.isEmpty(details)){
            mWeb.getSettings().setJavaScriptEnabled(true);
            // The base URL is empty and the history URL is null. text/html in UTF-8 keeps
            // non-ASCII description text intact.
            mWeb.loadDataWithBaseURL(
                    "",
                    CSS_STYLE + details,
                    "text/html",
                    "UTF-8",
                    null);

        }
    }
}
