#!/usr/bin/env bash
# Packages the library's resources and assets with aapt into
# target/android/resources.ap_, with the ids that R.java holds.
set -euo pipefail
cd "$(dirname "$0")/../.."
npm ci --silent
out=target/android
rm -rf "$out"
mkdir -p "$out/res/values" "$out/assets/fonts"
cp node_modules/weathericons/values/weathericons.xml "$out/res/values/"
cp node_modules/weathericons/font/weathericons-regular-webfont.ttf "$out/assets/fonts/"
{
  echo '<resources>'
  awk '/class attr/ { t = "attr" } /class string/ { t = "string" } /class styleable/ { t = "" }
    t && / = 0x/ { sub(";", "", $7); printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, $5, $7 }' \
    src/main/java/com/github/pwittchen/weathericonview/library/R.java
  echo '</resources>'
} > "$out/res/values/public.xml"
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S "$out/res" \
  --auto-add-overlay -A "$out/assets" -F "$out/resources.ap_"
