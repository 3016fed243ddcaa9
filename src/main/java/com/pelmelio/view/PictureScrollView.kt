/*
 * Draws a bitmap scaled to the view's height and, when the bitmap is wider than the view's aspect
 * ratio, scrolls it horizontally in an endless loop. On the first draw it reads the padded view
 * size and loads the map drawable. After startScroll, a posted runnable advances a shared offset
 * every mSpaceTime milliseconds and invalidates. drawWrappedBitmap then maps the visible source
 * slice, or two slices at the seam, onto the view. stopScroll cancels the pending runnable.
 */
package com.pelmelio.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.util.AttributeSet
import com.pelmelio.R
import com.pelmelio.app.getDisplayMetrics

class PictureScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int=0,
):MyImageView(context,attrs,defStyleAttr) {

    // Advances the scroll offset and reschedules itself
    private val mRunnable: Runnable = Runnable {
        try {
            if(mBitmapHeight!=0f && mBitmapWidth!=0f) {
                // The step is mSpaceDistance view pixels converted to bitmap pixels; for a 200 px
                // high view and a 400 px high bitmap, 4 becomes 2.
                mDeviation+=mSpaceDistance*mHeight/mBitmapHeight
                // Keeps the offset inside one bitmap width so the slice start wraps back to the
                // left edge.
                mDeviation %= mBitmapWidth
                invalidate()
            }
            // Reposts even when no bitmap size is known yet, so scrolling begins once one is
            // loaded.
            postDelayed(mRunnable,mSpaceTime.toLong())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private var mBitmap:Bitmap?=null
    private var mSRect:Rect?=null
    private var mDRect:Rect?=null
    private var mBitmapResourceId=0
    private var mBitmapWidth=0f
    private var mBitmapHeight=0f
    private var mWidth=0f
    private var mHeight=0f
    /**
     * Horizontal scroll offset in bitmap pixels, marking where the visible slice starts.
     */
    private var mDeviation=0f
    private var mPaintFlagsDrawFilter:PaintFlagsDrawFilter?=null
    private var mSpaceTime=30
    private var mSpaceDistance=4f
    private var mNeedInit=true

    private var mSrcPoints=floatArrayOf(0f,0f,0f,0f,0f,0f,0f,0f)
    private var mDstPoints=floatArrayOf(0f,0f,0f,0f,0f,0f,0f,0f)
    private var mMatrix=Matrix()
    private var mPaint=Paint().apply {
        isAntiAlias=true
    }

    override fun onDraw(canvas: Canvas) {
        // Size and bitmap setup wait for the first draw because the view has its laid-out width
        // and height by then.
        if(mNeedInit) {
            mNeedInit=false
            initParams()
            setImageId(R.drawable.ic_service_map)
        }
        canvas.drawFilter=mPaintFlagsDrawFilter
        try {
            mBitmap?.let {
                if (it.isRecycled) return
                // Only a bitmap proportionally wider than the view scrolls; otherwise mSRect is
                // stretched over the whole view.
                if (mBitmapWidth / mBitmapHeight > mWidth / mHeight) {
                    drawWrappedBitmap(canvas)
                } else {
                    mDRect!!.set(0, 0, mWidth.toInt(), mHeight.toInt())
                    canvas.drawBitmap(mBitmap!!, mSRect, mDRect!!, mPaint)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun drawWrappedBitmap(canvas:Canvas){
        // Right edge of the visible slice: the view width in bitmap pixels plus the offset. For a
        // 1000x200 view and a 3000x400 bitmap the slice is 2000 wide.
        val dst=mWidth*mBitmapHeight/mHeight+mDeviation
        if(dst<mBitmapWidth){
            mSrcPoints.also {
                it[0]=mDeviation;it[1]=0f
                it[2]=dst;it[3]=0f
                it[4]=dst;it[5]=mBitmapHeight
                it[6]=mDeviation;it[7]=mBitmapHeight
            }
            mDstPoints.also {
                it[0]=0f;it[1]=0f
                it[2]=mWidth;it[3]=0f
                it[4]=mWidth;it[5]=mHeight
                it[6]=0f;it[7]=mHeight
            }
            // Four point pairs map the source rectangle onto the destination rectangle, giving a
            // scale and translate.
            mMatrix.setPolyToPoly(mSrcPoints,0,mDstPoints,0,mSrcPoints.size shr 1)
            canvas.drawBitmap(mBitmap!!,mMatrix, null)
        }else{
            // The slice passes the bitmap's right edge. With offset 1500 in the example, bitmap
            // 1500..3000 fills screen 0..750.
            val deviation=(mBitmapWidth-mDeviation)*mHeight/mBitmapHeight
            mSrcPoints.also {
                it[0]=mDeviation;it[1]=0f
                it[2]=mBitmapWidth;it[3]=0f
                it[4]=mBitmapWidth;it[5]=mBitmapHeight
                it[6]=mDeviation;it[7]=mBitmapHeight
            }
            mDstPoints.also {
                it[0]=0f;it[1]=0f
                it[2]=deviation;it[3]=0f
                it[4]=deviation;it[5]=mHeight
                it[6]=0f;it[7]=mHeight
            }
            mMatrix.setPolyToPoly(mSrcPoints,0,mDstPoints,0,mSrcPoints.size shr 1)
            canvas.drawBitmap(mBitmap!!,mMatrix, null)
            // Width taken from the bitmap's left edge to fill the rest. In the example, 500, so
            // bitmap 0..500 fills screen 750..1000.
            val src=dst-mBitmapWidth

            mSrcPoints.also {
                it[0]=0f;it[1]=0f
                it[2]=src;it[3]=0f
                it[4]=src;it[5]=mBitmapHeight
                it[6]=0f;it[7]=mBitmapHeight
            }
            mDstPoints.also {
                it[0]=deviation;it[1]=0f
                it[2]=mWidth;it[3]=0f
                it[4]=mWidth;it[5]=mHeight
                it[6]=deviation;it[7]=mHeight
            }
            mMatrix.setPolyToPoly(mSrcPoints,0,mDstPoints,0,mSrcPoints.size shr 1)
            canvas.drawBitmap(mBitmap!!,mMatrix, null)
        }
    }

    private fun initBitmap(){
        try {
            val max=if(getDisplayMetrics().heightPixels>1200) 1200 else getDisplayMetrics().heightPixels
            mBitmap=BitmapFactory.decodeResource(context.resources,mBitmapResourceId, BitmapFactory.Options().apply {
                outWidth=max
                outHeight=max
            })
            // These decoded sizes drive the scroll step and every source-to-screen mapping.
            mBitmapWidth=mBitmap!!.width.toFloat()
            mBitmapHeight=mBitmap!!.height.toFloat()
            mSRect!!.set(0,0,mWidth.toInt(),mBitmapHeight.toInt())
        }catch (_:Exception){}

    }
    private fun initParams(){
        mPaintFlagsDrawFilter= PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        )
        mWidth=(width-paddingLeft-paddingRight).toFloat()
        mHeight=(height-paddingTop-paddingBottom).toFloat()
        mSRect=Rect()
        mDRect=Rect(0,0,mWidth.toInt(),mHeight.toInt())
    }
    fun setImageId(id:Int){
        mBitmapResourceId=id
        initBitmap()
    }
    fun startScroll(){
        try {
            // Removing first keeps repeated calls from stacking several self-reposting runnables.
            removeCallbacks(mRunnable)
            postDelayed(mRunnable,mSpaceTime.toLong())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    fun stopScroll(){
        try {
            removeCallbacks(mRunnable)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
