#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies (classes into
# target/classes, res for aapt), makes R and target/resources.ap_ with Debian's aapt (the
# stand-ins' res from stubs/res too), builds the native-lib stand-in from stubs/native and
# makes the key pair of the backend stand-in's TLS listener.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/native"
res_args=() pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects a few newer forms of the libraries' resources
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:([^"]*)"\s*/>#<attr name="android:\1"/>#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res \
  "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --custom-package com.moviezone.buzzerbluestar --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.asksira.loopingviewpager"
# The key pair of the backend stand-in's TLS listener for cdn.example, which the tests trust.
[ -f "$T/cdn.p12" ] || keytool -genkeypair -alias cdn -keyalg RSA -keysize 2048 -validity 3650 -dname CN=cdn.example \
  -ext SAN=dns:cdn.example -keystore "$T/cdn.p12" -storetype PKCS12 -storepass changeit -keypass changeit
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" stubs/native/native-lib.c -o "$T/native/libnative-lib.so"
