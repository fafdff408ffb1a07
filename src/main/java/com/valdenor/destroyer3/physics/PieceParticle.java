/*
 * Spawns a burst of debris sprites at a point and animates each one until it fades out.
 * spawnPieces picks a sprite by piece type and creates a set of particles spread evenly around a
 * circle. Each particle gives its sprite a random velocity, a downward acceleration, a random size
 * and spin, and registers itself as the sprite's position listener. Every position change then
 * lowers alpha, advances rotation and shrinks the sprite, and removes the sprite from its parent
 * once alpha reaches zero.
 */
package com.valdenor.destroyer3.physics;

import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.config.GameConstants;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Node.IPositionListener;
import com.wiyun.engine.nodes.Sprite;

public class PieceParticle implements IPositionListener
{
    private Sprite sprite;

    private float angle = 0f;
    private float speed;
    private float scale;
    private float scaleStep;
    private float rotation;
    private float spin;
    private int alpha = 255;

    private Node parent;

    public PieceParticle(Node parent, int resId, float x, float y, int i, int count)
    {
        sprite = (Sprite) Sprite.make(resId).autoRelease();
        // Random ranges: scale 0.3 to 1.0, shrink step 0.01 to 0.03 per update, and speed factor
        // 0.4 to 1.0.
        scale = GameConstants.random.nextFloat() * 0.7f + 0.3f;
        scaleStep =  GameConstants.random.nextFloat() * 0.02f + 0.01f;
        // Spreads the pieces evenly around a full turn with up to 0.1 radians of jitter; with
        // count 4, piece 1 starts near 1.57 radians.
        angle = 6.28318f * i / count + GameConstants.random.nextFloat() * 0.1f;
        speed = GameConstants.random.nextFloat() * 0.6f + 0.4f;
        // sin drives x and cos drives y, so angle 0 heads along +y; starting speeds run from 140
        // to 350 before the -120 y acceleration bends the path.
        sprite.setVelocity((float) Math.sin(angle) * speed * 350f, (float) Math.cos(angle) * speed * 350f);
        sprite.setAccelerationY(-120f);
        sprite.setPositionListener(this);
        // Spin is a whole number from 0 to 4, added to the rotation on every update.
        spin = GameConstants.random.nextInt(5);
        rotation = spin;
        sprite.setRotation(spin);
        sprite.setPosition(x, y);
        sprite.scale(scale);
        this.parent = parent;
        this.parent.addChild(sprite);
    }

    /**
     * Returns -1 for any type other than 1, 5 or 2, and spawnPieces then draws nothing.
     */
    private static int spriteForPiece(int pieceType)
    {
        int resId = -1;
        switch (pieceType)
        {
            case 1:
                resId = R.drawable.wood_piece;
                break;

            case 5:
                resId = R.drawable.tire_piece;
                break;

            case 2:
                resId = R.drawable.light_piece;
                break;


        }
        return resId;
    }

    public static void spawnPieces(Layer layer, int pieceType, float x, float y, int minCnt, int maxCnt)
    {
        int spriteResId = spriteForPiece(pieceType);
        if (-1 != spriteResId)
        {
            // The count runs from minCnt up to maxCnt - 1, and maxCnt must exceed minCnt because
            // nextInt rejects a bound of zero or less. Example: 4 and 8 give 4 to 7 pieces.
            int cnt = minCnt + GameConstants.random.nextInt(maxCnt - minCnt);
            for (int i = 0; i < cnt; i++)
            {
                new PieceParticle(layer, spriteResId, x, y, i, cnt);
            }
        }
    }


    @Override
    public void onPositionChanged(int zIndex)
    {
        // Alpha starts at 255 and drops by 3 per update, so a piece lasts 85 updates before it is
        // removed.
        alpha -= 3;
        if (alpha <= 0)
        {
            parent.removeChild(sprite, true);
        }
        else
        {
            rotation += spin;
            sprite.setRotation(rotation);
            sprite.setAlpha(alpha);
            // Shrinks only while scale exceeds the step, so scale always stays positive.
            if (scale > scaleStep)
            {
                scale -= scaleStep;
            }
            sprite.scale(scale);
        }
    }
}
