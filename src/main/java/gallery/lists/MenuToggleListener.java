/*
 * Receives open and close events from the fragment's floating action menu and takes no action on
 * either.
 */
package gallery.lists;

import com.github.clans.fab.FloatingActionMenu;

class MenuToggleListener implements FloatingActionMenu.OnMenuToggleListener {
  final GalleryFragment fragment;

  MenuToggleListener(GalleryFragment galleryFragment) {
    this.fragment = galleryFragment;
  }


  @Override
  public void onMenuToggle(boolean opened) {
  }
}
