package gallery.lists;

import com.github.clans.fab.FloatingActionMenu;

class MenuToggleListener implements FloatingActionMenu.OnMenuToggleListener {
  final GalleryFragment fragment;

  MenuToggleListener(GalleryFragment attentionsListFragment) {
    this.fragment = attentionsListFragment;
  }


  @Override
  public void onMenuToggle(boolean opened) {
  }
}
