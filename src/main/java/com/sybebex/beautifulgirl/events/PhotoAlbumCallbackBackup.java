/*
 * Carries the outcome of a photo request, keeping the photos inside a list of MyList wrappers that
 * getPhotos indexes into. The three-argument constructor records only the flag, sort and position
 * and leaves that list empty. The four-argument one adds one wrapper at index 0.
 */
package com.sybebex.beautifulgirl.events;

import com.sybebex.beautifulgirl.models.pojo.Photo;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumCallbackBackup {

    private boolean success;

    /**
     * Holds at most one wrapper, so getPhotos accepts only 0, and only after the four-argument
     * constructor; any other index makes ArrayList.get throw IndexOutOfBoundsException.
     */
    private List<MyList> photos=new ArrayList<MyList>();

    private int position;
    private String sort;



    public PhotoAlbumCallbackBackup(boolean success, int pos, String sort){
        this.success=success;
        this.sort=sort;
        this.position=pos;
    }

    public PhotoAlbumCallbackBackup(boolean success, int pos, List<Photo> listPhotos, String sort){
        this.success=success;
        MyList mList=new MyList(listPhotos);
        photos.add(mList);
        this.sort=sort;
        this.position=pos;

    }

    public boolean isSuccess(){
        return success;
    }

    public List<Photo> getPhotos(int pos){
        return photos.get(pos).getMyList();
    }


     public String getSort(){
         return sort;

     }
    public int getPosition(){
        return position;

    }


     public class MyList{

         private List<Photo> list=new ArrayList<Photo>();
         public MyList(){
              list=new ArrayList<Photo>();
          }
         public MyList(List<Photo> mList){
             // Stores the caller's list reference, so later changes to that list show through
             // getMyList.
             list=mList;
         }
         public List<Photo> getMyList(){
            return list;
        }


    }
}
