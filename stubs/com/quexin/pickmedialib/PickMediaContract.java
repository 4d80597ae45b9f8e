// Stand-in for pickmedialib's PickMediaContract (pickmedialib, not served here), written from this
// app's callers fragment/Tab4Fragment and fragment/TestFragment (registerForActivityResult(new PickMediaContract(), ...)).
// Asks the system picker (ACTION_GET_CONTENT) and returns the picked Uris as MediaModel paths.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PickMediaContract extends ActivityResultContract<PickMediaParams, PickMediaResult> {

    private int requestCode;
    private int max = 1;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickMediaParams params) {
        requestCode = params.requestCode;
        max = params.max;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(params.mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (params.max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickMediaResult parseResult(int resultCode, @Nullable Intent intent) {
        List<MediaModel> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        items.add(new MediaModel(uri.toString()));
                    }
                }
            } else if (intent.getData() != null) {
                items.add(new MediaModel(intent.getData().toString()));
            }
        }
        int limit = Math.max(1, max);
        while (items.size() > limit) {
            items.remove(items.size() - 1);
        }
        return new PickMediaResult(resultCode == Activity.RESULT_OK && !items.isEmpty(), requestCode, items);
    }
}
