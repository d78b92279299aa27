/*
 * Screen that lists recommended apps for the running package. onCreate inflates house_app_layout,
 * and hides the top bar only when the launching intent passes false for
 * SHOW_HOUSE_APP_TOOLBAR_KEY. It gives the list_app RecyclerView a vertical LinearLayoutManager
 * and a ReferenceAdapter over the apps RecommendedApps returns for getPackageName(), then makes
 * the back button call onBackPressed. All view lookups go through findCachedViewById.
 */
package com.telvitix.ext.quickext.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitix.ext.quickext.R;
import app.reference.adapter.ReferenceAdapter;
import com.telvitix.ext.quickext.models.AppReference;
import app.recommend.RecommendedApps;

import java.util.ArrayList;
import java.util.HashMap;

public final
class HouseAppActivity
    extends
    AppCompatActivity
{

    /**
     * Per-activity map from view id to found view, created on the first lookup.
     */
    private HashMap<Integer, View> viewCache;

    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(viewId);
        // A missing view is stored as null, so it is looked up again on every call rather than
        // remembered.
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    protected
    void
    onCreate(Bundle      savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_app_layout);
        // The extra defaults to true, so the bar stays shown when the intent omits it.
        if(
                    getIntent().getBooleanExtra("SHOW_HOUSE_APP_TOOLBAR_KEY", true)
                == false
        ) {
            ((RelativeLayout) findCachedViewById(R.id.topView)).setVisibility(View.GONE);
        }

        ((RecyclerView) findCachedViewById(R.id.list_app)).setLayoutManager(new LinearLayoutManager(this));
        final RecommendedApps recommendedApps 
            = RecommendedApps.instance;
        String package_app
            = getPackageName();
        // Apps are requested by this application's own package name.
        final ArrayList<AppReference> apps
            = recommendedApps.getApps(package_app);
        final ReferenceAdapter adapter
            = new ReferenceAdapter(apps);

        RecyclerView list_app =
                                ((RecyclerView) findCachedViewById(R.id.list_app));
        if(list_app == null) {
            throw new NullPointerException();
        } else {
            list_app.setAdapter(adapter);
            ((ImageButton) findCachedViewById(R.id.btnBackToRoot)).setOnClickListener(new View.OnClickListener() {
                @Override
                public
                void
                onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }
}
