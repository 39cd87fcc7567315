/*
 * A dialog that lists bookmarks. A tap reports the bookmark to the host through
 * OnBookmarkSelectedListener. A long press reports the bookmark's id through
 * OnBookmarkDeletedListener and drops it from the list. The list travels as a Parcelable ArrayList
 * argument, is read back in onCreate and feeds a BookmarkAdapter built in onCreateDialog. Both
 * listeners are the host activity, cast in onAttach.
 */
package com.ixdevia.chemhelp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class ListBookmarksDialogFragment extends DialogFragment {
    private List<Bookmark> bookmarks;
    private BookmarkAdapter bookmarkAdapter;
    private OnBookmarkSelectedListener bookmarkSelected;
    private OnBookmarkDeletedListener bookmarkDeleted;

    public static ListBookmarksDialogFragment newInstance(List<Bookmark> bookmarks) {
        ListBookmarksDialogFragment bookmarksDialog = new ListBookmarksDialogFragment();

        Bundle arguments = new Bundle();
        // The raw cast needs the caller to pass an ArrayList; any other List type makes this cast
        // throw ClassCastException.
        arguments.putParcelableArrayList("bookmarks", (ArrayList)bookmarks);
        bookmarksDialog.setArguments(arguments);

        return bookmarksDialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            bookmarkSelected = (OnBookmarkSelectedListener) activity;
            // If a cast fails the exception is only logged and the listener stays null, and a
            // failed first cast also skips the second, so the host must implement both interfaces.
            bookmarkDeleted = (OnBookmarkDeletedListener) activity;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bookmarks = getArguments().getParcelableArrayList("bookmarks");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        bookmarkAdapter = new BookmarkAdapter(getActivity(), bookmarks);

        ListView bookmarksView = (ListView) getActivity().getLayoutInflater().inflate(R.layout.dialog_list_bookmarks, null);
        bookmarksView.setAdapter(bookmarkAdapter);
        bookmarksView.setOnItemClickListener(bookmarkSelect);
        bookmarksView.setOnItemLongClickListener(bookmarkDelete);

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.bookmarks)
                .setView(bookmarksView)
                .create();
    }

    private AdapterView.OnItemLongClickListener bookmarkDelete = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes bookmarks directly, which holds while the adapter shows the same
            // items in the same order.
            Bookmark bookmark = bookmarks.get(position);
            bookmarkDeleted.onBookmarkDeleted(bookmark.getId());

            // The bookmark is taken out of both the fragment's list and the adapter so that later
            // positions keep lining up.
            bookmarks.remove(position);
            bookmarkAdapter.remove(bookmark);

            // Returning true consumes the long press so that the tap listener is not fired as
            // well.
            return true;
        }
    };

    private AdapterView.OnItemClickListener bookmarkSelect = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            bookmarkSelected.onBookmarkSelected(bookmarks.get(position));
        }
    };
}
