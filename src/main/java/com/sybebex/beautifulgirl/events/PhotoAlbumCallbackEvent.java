/*
 * Carries the result of one photo-set page request from PhotoModel.getAlbumPhoto to EventBus
 * subscribers, who read the flag, photos, sort and total through getters. EventBus delivers by
 * event class, so only subscribers of this exact type receive it.
 */
package com.sybebex.beautifulgirl.events;

import com.sybebex.beautifulgirl.models.pojo.Photo;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumCallbackEvent {

    private boolean success;

    private List<Photo> photos=new ArrayList<Photo>();

    private int position;
    private String sort;
    int total;

    /**
     * Failure form: photos stays the empty list and total stays 0, so subscribers get no data.
     */
    public PhotoAlbumCallbackEvent(boolean success, int pos, String sort){
        this.success=success;
        this.sort=sort;
        this.position=pos;

    }

    public PhotoAlbumCallbackEvent(boolean success, int pos, List<Photo> photos, String sort, int tot){
        this.success=success;
        this.photos=photos;
        this.sort=sort;
        this.total=tot;


    }

    public boolean isSuccess(){
        return success;
    }

    public List<Photo> getPhotos(){
        return photos;
    }


    public String getSort(){
        return sort;
    }

    public int getTotal(){
        return total;
    }

}
