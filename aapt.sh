#!/usr/bin/env bash
# Run by the build in target/: unpacks each AAR (its classes into classes/), makes R and app.ap_ with aapt v1.
# $1: the project's root
set -e
rm -rf aarx r; mkdir -p aarx r classes; res=(); pkgs=()
for a in aar/*.aar; do
  d=aarx/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d classes -x 'META-INF/*'
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  [ -d "$d/res" ] || continue
  # aapt v1 knows neither <id name=...> nor android:lStar (API 31)
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  find "$d/res/values" -name '*.xml' -exec sed -i 's/"android:lStar"/"android_lStar" format="float"/g' {} + 2>/dev/null || true
  res+=(-S "$d/res")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$1/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk -S "$1/src/main/res" \
  -A "$1/src/main/assets" "${res[@]}" -J r -F app.ap_ --extra-packages "$extra"
