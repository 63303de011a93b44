/*
 * Builds a two-color linear gradient shader for a ShapeDrawable from a GradientModel, recomputing
 * it whenever the drawable's bounds are resized. resize parses the two colors and turns the
 * model's percentage into color stops. It then lays the gradient line through the center of the
 * bounds at the model's angle and stretches the line so its ends are the projections of the
 * farthest corners. As a result the gradient covers the whole rectangle at any angle. The model is
 * held by reference and read again on every resize.
 */
package com.quanerex.android.loyalty_ui_components.components.utils.decoration;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import com.quanerex.android.loyalty_ui_components.components.models.GradientModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {

    public final GradientModel model;

    public GradientShaderFactory(GradientModel gradientModel) {
        this.model = gradientModel;
    }

    @Override
    public Shader resize(int width, int height) {
        GradientModel gradientModel = this.model;
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so
        // a malformed model color fails here during resize.
        int[] colors = {Color.parseColor(gradientModel.getStartColor()), Color.parseColor(gradientModel.getEndColor())};
        Integer percentage = gradientModel.getPercentage();
        // A null percentage counts as 50. Percentage 50 gives stops {0, 1}, 75 gives position 25
        // and stops {0.5, 1}, 25 gives stops {0, 0.5}, 100 gives {1, 1} and 0 gives {0, 0}.
        float position = 100.0f - (percentage != null ? percentage.intValue() : 50.0f);
        float[] positions = {position >= 50.0f ? 0.0f : 1.0f - position / 50.0f,
                position > 50.0f ? 1.0f - (position - 50.0f) / 50.0f : 1.0f};

        SpanDecorations.Companion companion = SpanDecorations.Companion;
        Integer angleValue = gradientModel.getAngle();
        // A null angle means 0 degrees, which runs left to right. Because screen y grows downward,
        // 90 degrees runs from bottom to top.
        double angle = angleValue != null ? (double) angleValue.intValue() : 0.0d;
        double doubleWidth = width;
        double doubleHeight = height;
        companion.getClass();
        double radians = Math.toRadians(angle);
        double halfHeight = doubleHeight / 2;
        double halfWidth = doubleWidth / 2;
        // Angle between the horizontal axis and the diagonal of the bounds
        double cornerAngle = Math.toDegrees(Math.atan(halfHeight / halfWidth));
        // The four corner angles split the circle into sectors. For example, 200x100 bounds give a
        // corner angle of about 26.57 and then about 153.43, 206.57 and 333.43. When width is 0
        // and height is positive, the division yields infinity and the corner angle becomes 90.
        double secondCorner = 180.0d - cornerAngle;
        double thirdCorner = 180.0d + cornerAngle;
        double fourthCorner = 360.0d - cornerAngle;

        // Which edge of the bounds the gradient line crosses
        double verticalEdge;
        // At exactly a corner angle both edge values are nonzero, because these range tests
        // include their bounds.
        if (cornerAngle <= angle && angle <= secondCorner) {
            verticalEdge = halfHeight;
        } else if (thirdCorner <= angle && angle <= fourthCorner) {
            verticalEdge = -halfHeight;
        } else {
            verticalEdge = 0.0d;
        }
        double horizontalEdge;
        if (angle <= cornerAngle || angle >= fourthCorner) {
            horizontalEdge = halfWidth;
        } else if (secondCorner <= angle && angle <= thirdCorner) {
            horizontalEdge = -halfWidth;
        } else {
            horizontalEdge = 0.0d;
        }

        // At angle 0, endX is 0/0 = NaN. It is never read, because horizontalEdge is nonzero
        // there, so the point list uses the edge-based formulas instead.
        double startX = Math.sin(radians) == 0.0d
                ? halfWidth
                : halfWidth - Math.cos(radians) * verticalEdge / Math.sin(radians);
        double startY = Math.sin(radians) * horizontalEdge / Math.cos(radians) + halfHeight;
        double endX = Math.cos(radians) * verticalEdge / Math.sin(radians) + halfWidth;
        double endY = halfHeight - Math.sin(radians) * horizontalEdge / Math.cos(radians);

        // Projection of the crossing point onto the gradient line, per angle sector
        double offsetX;
        double offsetY;
        if (angle >= 0.0d && angle < cornerAngle) {
            offsetX = -(Math.sin(radians) * Math.cos(radians) * endY);
            offsetY = endY - Math.cos(radians) * Math.cos(radians) * endY;
        } else if (angle > cornerAngle && angle < 90.0d) {
            offsetX = startX - Math.sin(radians) * Math.sin(radians) * startX;
            offsetY = Math.sin(radians) * Math.cos(radians) * startX;
        } else if (angle > 90.0d && angle < secondCorner) {
            double sectorRadians = Math.toRadians(180.0d - angle);
            offsetX = -(endX - Math.sin(sectorRadians) * Math.sin(sectorRadians) * endX);
            offsetY = Math.sin(sectorRadians) * Math.cos(sectorRadians) * endX;
        } else if (angle > secondCorner && angle < 180.0d) {
            double sectorRadians = Math.toRadians(180.0d - angle);
            offsetX = Math.sin(sectorRadians) * Math.cos(sectorRadians) * endY;
            offsetY = endY - Math.cos(sectorRadians) * Math.cos(sectorRadians) * endY;
        } else if (angle > 180.0d && angle < thirdCorner) {
            double sectorRadians = Math.toRadians(angle - 180.0d);
            offsetX = Math.sin(sectorRadians) * Math.cos(sectorRadians) * startY;
            offsetY = -(startY - Math.cos(sectorRadians) * Math.cos(sectorRadians) * startY);
        } else if (angle > thirdCorner && angle < 270.0d) {
            double sectorRadians = Math.toRadians(angle - 180.0d);
            offsetX = -(endX - Math.sin(sectorRadians) * Math.sin(sectorRadians) * endX);
            offsetY = -(Math.sin(sectorRadians) * Math.cos(sectorRadians) * endX);
        } else if (angle > 270.0d && angle < fourthCorner) {
            double sectorRadians = Math.toRadians(360.0d - angle);
            offsetX = startX - Math.sin(sectorRadians) * Math.sin(sectorRadians) * startX;
            offsetY = -(Math.sin(sectorRadians) * Math.cos(sectorRadians) * startX);
        } else if (angle > fourthCorner && angle < 360.0d) {
            double sectorRadians = Math.toRadians(360.0d - angle);
            offsetX = -(Math.sin(sectorRadians) * Math.cos(sectorRadians) * startY);
            offsetY = -(startY - Math.cos(sectorRadians) * Math.cos(sectorRadians) * startY);
        } else {
            // The sector tests use strict bounds. Exact corner angles, 0 only when it equals a
            // corner, 90, 180, 270, and any angle below 0 or at least 360 all land here with zero
            // offsets. Angles on an axis need no offset.
            offsetY = 0.0d;
            offsetX = 0.0d;
        }

        // Each coordinate comes from the edge crossing when that edge is nonzero, otherwise from
        // the start or end value, and then the offset is applied. At 200x100 and 45 degrees this
        // gives (25, 125) to (175, -25), the projections of the bottom-left and top-right corners,
        // so the endpoints may lie outside the bounds. At 0 degrees it gives (0, 50) to (200, 50).
        List<Double> points = CollectionsKt.listOf(new Double[]{
                Double.valueOf(horizontalEdge == 0.0d ? startX - offsetX : halfWidth - horizontalEdge + offsetX),
                Double.valueOf(verticalEdge == 0.0d ? startY + offsetY : halfHeight + verticalEdge + offsetY),
                Double.valueOf(horizontalEdge == 0.0d ? endX + offsetX : halfWidth + horizontalEdge - offsetX),
                Double.valueOf(verticalEdge == 0.0d ? endY - offsetY : halfHeight - verticalEdge - offsetY)});
        // With CLAMP, areas before the first stop take the start color and areas past the last
        // stop take the end color.
        return new LinearGradient((float) points.get(0).doubleValue(), (float) points.get(1).doubleValue(),
                (float) points.get(2).doubleValue(), (float) points.get(3).doubleValue(),
                colors, positions, Shader.TileMode.CLAMP);
    }
}
